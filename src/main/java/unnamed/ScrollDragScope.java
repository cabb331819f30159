/*
 * Holds the ScrollLogic that drags are handed to; the reference is fixed at construction.
 */
package unnamed;

/** The drag scope of a scrollable (foundation's ScrollDraggableState): drags go to its logic. */
public class ScrollDragScope {
    public final ScrollLogic logic;

    public ScrollDragScope(ScrollLogic logic) {
        this.logic = logic;
    }
}
