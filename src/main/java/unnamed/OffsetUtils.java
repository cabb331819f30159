/*
 * Static helpers on offsets packed into one long: add two, compare two, print one.
 */
package unnamed;

/**
 * Packed IntOffset arithmetic (x in the high 32 bits, y in the low 32 bits) of the layout copies.
 */
public final class OffsetUtils {
    private OffsetUtils() {
    }

    /** The sum of two packed IntOffsets (Compose's IntOffset.plus). */
    public static long offset(long a, long b) {
        // Example: a = (3, 4) and b = (-5, 2) give x = -2 and y = 6. Each half is added as an int,
        // so overflow wraps within its own 32 bits.
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        // Masking y to its low 32 bits keeps a negative y from filling the x half with sign bits.
        return (long) x << 32 | y & 0xffffffffL;
    }

    public static boolean sameOffset(long a, long b) {
        return a == b;
    }

    /** IntOffset's toString: "(x, y)". */
    public static String formatOffset(long offset) {
        return "(" + (int) (offset >> 32) + ", " + (int) offset + ")";
    }
}
