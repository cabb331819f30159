/*
 * Has one static add that forwards to OffsetUtils.offset, so both give the same packed sum.
 */
package unnamed;

/** Packed IntOffset arithmetic as ChildLayoutAction uses it. */
public final class OffsetMath {
    private OffsetMath() {
    }

    /** IntOffset plus: the sum of two packed IntOffsets. */
    public static long add(long a, long b) {
        return OffsetUtils.offset(a, b);
    }
}
