/*
 * Boxes a packed long in the style of IntSize. The static helpers read the two signed ints back
 * out and compare raw bits, and the instance methods delegate to them.
 */
package unnamed;

/**
 * A boxed integer size (Compose's IntSize): width in the high 32 bits of packed, height in the low
 * 32 bits.
 */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static int width(long packed) {
        // Arithmetic shift, then int cast: packed (3L << 32) | 4 gives width 3 and height 4,
        // printed "3 x 4".
        return (int) (packed >> 32);
    }

    public static int height(long packed) {
        return (int) (packed & 0xffffffffL);
    }

    public static boolean sameSize(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    /** "width x height", as IntSize prints. */
    public static String format(long packed) {
        return width(packed) + " x " + height(packed);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PackedSize && ((PackedSize) obj).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return format(this.packed);
    }
}
