/*
 * Gives a row-drag end hook that, for every kind, only returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * What runs once a drag of a list row has ended (ItemTouchBase's onChange), by kind:
 * 5 the toolbar preview (NavBar3 in preview mode): the bar's item list is already reordered in
 * place, where the settings read it, so nothing more is to be done.
 */
public final class DragMoveCallback implements Supplier2 {
    public final int kind;

    public DragMoveCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The kind is never read, so every kind does nothing.
        return Unit.INSTANCE;
    }
}
