/*
 * Holds a rounded rectangle's edges and four packed corner radii, and derives its width and height
 * from the edges. The radii are stored packed and never unpacked here.
 */
package unnamed;

/**
 * A rounded rectangle (Compose's RoundRect): its edges and four corner radii, each radius a packed
 * pair of floats (x in the high 32 bits, y in the low).
 */
public final class CornerRadiusSet {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public CornerRadiusSet(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public final float getWidth() {
        // right minus left: left 10 and right 50 give 40. The result is negative if right is less
        // than left.
        return this.right - this.left;
    }

    public final float getHeight() {
        // bottom minus top: top 5 and bottom 25 give 20.
        return this.bottom - this.top;
    }
}
