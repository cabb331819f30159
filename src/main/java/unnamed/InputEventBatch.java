/*
 * Holds the raw list of pointer changes of one event. The list is kept by reference, so later
 * changes to it show through.
 */
package unnamed;

import java.util.List;

/** The pointer changes of one input event (Compose's PointerInputEvent): changes, one per pointer. */
public final class InputEventBatch {
    public final List changes;

    public InputEventBatch(List changes) {
        this.changes = changes;
    }
}
