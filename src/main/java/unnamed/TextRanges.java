/*
 * Packs a start and end offset into one long and reads them back. For example, pack(3, 7) is
 * 0x0000000300000007: start() shifts right by 32 to get 3, and end() keeps the low 32 bits to get
 * 7.
 */
package unnamed;

/**
 * Text ranges packed into a long (Compose's TextRange): start in the high 32 bits, end in the low
 * 32 bits.
 */
public final class TextRanges {
    /** The empty range at offset 0. */
    public static final long ZERO = pack(0, 0);

    private TextRanges() {
    }

    public static long pack(int start, int end) {
        // Rejecting negatives keeps the sign bit clear, so start() never sees a sign-extended
        // value.
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }

    /** Whether start and end are the same offset. */
    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }
}
