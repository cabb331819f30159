/*
 * A value type for axis-aligned rectangles. Every operation returns a new instance and never
 * mutates, so instances such as ZERO can be shared. Width and height are plain differences and go
 * negative for an inverted rectangle. translate unpacks its offset with PackedOffset, and
 * intersect keeps the inner edge on each side.
 */
package unnamed;

/**
 * An immutable float rectangle (Compose's geometry Rect): left, top, right and bottom in pixels.
 */
public class FloatRect {
    public static final FloatRect ZERO = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() {
        return this.right - this.left;
    }

    public float getHeight() {
        return this.bottom - this.top;
    }

    /** This rectangle moved by a packed offset (x in the high 32 bits, y in the low 32 bits). */
    public FloatRect translate(long offset) {
        float dx = PackedOffset.x(offset);
        float dy = PackedOffset.y(offset);
        // Example: (0, 0, 10, 5) moved by x = 2, y = 3 gives (2, 3, 12, 8); the width and height
        // stay the same.
        return new FloatRect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    /** The overlap of this rectangle and other (empty or inverted when they do not overlap). */
    public FloatRect intersect(FloatRect other) {
        // There is no emptiness check. (0, 0, 5, 5) with (10, 10, 20, 20) gives (10, 10, 5, 5),
        // whose width and height are -5, so a non-overlap shows as a negative size.
        return new FloatRect(Math.max(this.left, other.left), Math.max(this.top, other.top),
                Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatRect)) {
            return false;
        }
        FloatRect that = (FloatRect) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==. This
        // keeps equals consistent with hashCode, which is built from Float.hashCode.
        return Float.compare(this.left, that.left) == 0 && Float.compare(this.top, that.top) == 0
                && Float.compare(this.right, that.right) == 0 && Float.compare(this.bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the four edges, in the order left, top, right,
        // bottom.
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }
}
