/*
 * Lets callers ask whether a drag is still settling.
 */
package unnamed;

/** A view drag helper (androidx's ViewDragHelper) as sheet behaviours use it. */
public interface DragHelper {
    boolean isSettling();
}
