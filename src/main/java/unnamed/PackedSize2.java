/*
 * Boxes a float size packed like PackedOffset, with static readers for the two sides and checks
 * for emptiness and for the shorter side. The instance methods wrap the packed value and treat the
 * unspecified pattern as a special case when printing.
 */
package unnamed;

/**
 * A 2-D size packed into one long (Compose's geometry Size, boxed): width in the high 32 bits and
 * height in the low 32 bits as raw float bits; 0x7FC000007FC00000 is Size.Unspecified.
 */
public final class PackedSize2 {
    public static final long UNSPECIFIED = 9205357640488583168L;

    public final long packed;

    public PackedSize2(long packed) {
        this.packed = packed;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }

    /** True when either side is 0 or less (an unspecified size is not empty). */
    public static boolean isEmpty(long size) {
        // NaN compares false against 0, so a NaN side never counts as empty by itself; width 0
        // with height 5 is empty, while 10 by 20 is not.
        if (size == UNSPECIFIED) {
            return false;
        }
        return width(size) <= 0.0f || height(size) <= 0.0f;
    }

    /** The container size of an overscroll effect is unusable (empty): scrolling then skips the edge effects. */
    public static boolean isEnabledMode(long size) {
        // Returns exactly what isEmpty returns, so the unspecified size yields false.
        return isEmpty(size);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /** The smaller of width and height, by absolute value. */
    public static float minDimension(long size) {
        // Example: width -3 and height 2 give 2.
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize2 && ((PackedSize2) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        if (this.packed == UNSPECIFIED) {
            return "Size.Unspecified";
        }
        // The sides print through Float.toString, e.g. Size(10.0, 20.0).
        return "Size(" + width(this.packed) + ", " + height(this.packed) + ")";
    }
}
