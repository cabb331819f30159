/*
 * Writes a gesture id into the item's field for a fixed slot. GestureGetter reads the same slot
 * numbering, so a getter and a setter with the same item and slot work on the same field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores one swipe gesture of a toolbar layout: the BrowserTab id (an Integer, or null for
 * nothing) for slot 0 (left, sl), 1 (right, sr), 2 (up, st) or 3 (down, sb). The layout is written
 * to its setting when the page is saved.
 */
public final class GestureSetter implements Function1 {
    public final NavBarItem item;
    public final int slot;

    public GestureSetter(NavBarItem item, int slot) {
        this.item = item;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object value) {
        // The cast accepts null, which clears the gesture; a value that is not an Integer throws
        // ClassCastException.
        Integer id = (Integer) value;
        switch (this.slot) {
            case 0:
                this.item.sl = id;
                break;
            case 1:
                this.item.sr = id;
                break;
            case 2:
                this.item.st = id;
                break;
            // Every slot outside 0 to 2 writes sb, matching the getter's fallback.
            default:
                this.item.sb = id;
        }
        return Unit.INSTANCE;
    }
}
