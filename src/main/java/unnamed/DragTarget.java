/*
 * Two constants, THUMB and TRACK, for the part being dragged.
 */
package unnamed;

public enum DragTarget {
    THUMB,
    TRACK
}
