/*
 * Holds two dp values packed into one long, with the x float bits in the high 32 bits and the y
 * float bits in the low 32. Equality and hashing use only the packed long.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String format(long v) {
        // One packed bit pattern is reserved and prints as DpOffset.Unspecified; every other value
        // prints as (x, y) through Dp.formatDp.
        return v != 9205357640488583168L ? "(" + Dp.formatDp(Float.intBitsToFloat((int) (v >> 32))) + ", " + Dp.formatDp(Float.intBitsToFloat((int) (v & 0xffffffffL))) + ')' : "DpOffset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DpOffset) || this.packedValue != ((DpOffset) obj).packedValue) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
