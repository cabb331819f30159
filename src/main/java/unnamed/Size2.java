/*
 * An immutable pair of SizeDimension values for width and height, with equality by value; ZERO
 * uses DefaultDimension for both sides.
 */
package unnamed;

public final class Size2 {
    public final SizeDimension width;
    public final SizeDimension height;

    public static final Size2 ZERO;

    static {
        DefaultDimension defaultDimension = DefaultDimension.INSTANCE;
        ZERO = new Size2(defaultDimension, defaultDimension);
    }

    public Size2(SizeDimension width, SizeDimension height) {
        this.width = width;
        this.height = height;
    }

    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }

    public int hashCode() {
        int result = this.width.hashCode();
        // Uses the usual multiplier of 31, so equal pairs hash alike and swapping width and height
        // usually changes the hash.
        result = result * 31 + this.height.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof Size2) {
                Size2 that = (Size2) other;
                // Two sizes are equal only when both widths and both heights are equal by their
                // own equals.
                if (width.equals(that.width) && height.equals(that.height)) {
                    return true;
                }
            }

            return false;
        }
    }
}
