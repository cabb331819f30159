/*
 * Carries one drag step as a packed offset and a reverse flag.
 */
package unnamed;

/**
 * One drag step of a draggable (Compose foundation's DragEvent.DragDelta): a = the delta, a packed
 * Offset; b = whether the direction is reversed.
 */
public final class DragDelta {
    public final long a;
    public final boolean b;

    public DragDelta(long delta, boolean reverse) {
        this.a = delta;
        this.b = reverse;
    }
}
