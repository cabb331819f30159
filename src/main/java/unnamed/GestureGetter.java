/*
 * For a fixed slot, returns the matching swipe field of the item. The field is read on each call,
 * so later changes show up.
 */
package unnamed;

/**
 * Reads one swipe gesture of a toolbar layout: the BrowserTab id stored for slot 0 (left, sl),
 * 1 (right, sr), 2 (up, st) or 3 (down, sb), or null when the swipe does nothing.
 */
public final class GestureGetter implements Supplier2 {
    public final NavBarItem item;
    public final int slot;

    public GestureGetter(NavBarItem item, int slot) {
        this.item = item;
        this.slot = slot;
    }

    @Override
    public Object get() {
        switch (this.slot) {
            case 0:
                return this.item.sl;
            case 1:
                return this.item.sr;
            case 2:
                return this.item.st;
            // Every slot other than 0 to 2, not only 3, reads sb.
            default:
                return this.item.sb;
        }
    }
}
