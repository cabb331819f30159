/*
 * Adds conversions between a FloatRect's edges and packed values: the corner and size are packed
 * through PackedOffset, and of() rebuilds the edges from a packed corner and size.
 */
package unnamed;

/**
 * Compose's geometry Rect as the selection copy's bounds: a FloatRect with getTopLeft() and
 * getSize() as packed values, and ZERO = Rect.Zero.
 */
public final class SelectionBounds extends FloatRect {
    public static final SelectionBounds ZERO = new SelectionBounds(0.0f, 0.0f, 0.0f, 0.0f);

    public SelectionBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /** The top-left corner, packed (x high, y low). */
    public final long getTopLeft() {
        return PackedOffset.of(this.left, this.top);
    }

    /** The size, packed as a Compose Size (width high, height low). */
    public final long getSize() {
        // Width and height are edge differences: a rectangle from 10,20 to 40,60 packs a size of
        // 30 by 40.
        return PackedOffset.of(this.right - this.left, this.bottom - this.top);
    }

    /** The rectangle at a packed offset with a packed size (Compose's Rect(offset, size)). */
    public static SelectionBounds of(long offset, long size) {
        float x = PackedOffset.x(offset);
        float y = PackedOffset.y(offset);
        // The far edges are corner plus size: offset 5,8 with size 10,4 gives the rectangle 5,8 to
        // 15,12.
        return new SelectionBounds(x, y, x + PackedOffset.x(size), y + PackedOffset.y(size));
    }
}
