/*
 * Keeps two floats in a single long so offsets travel as primitives. The static methods unpack
 * with x and y, do the float arithmetic per coordinate and repack with of, while an instance boxes
 * one packed value for equals, hashCode and toString. Equality everywhere is bit equality, so a
 * NaN equals the same NaN bits, but 0.0 and -0.0 differ.
 */
package unnamed;

/**
 * A 2-D offset packed into one long, as Compose's geometry Offset: x in the high 32 bits and y in
 * the low 32 bits, each as raw float bits. 0x7FC000007FC00000 (both NaN) is Offset.Unspecified.
 * An instance is the boxed form of such a value; the static members work on the packed longs.
 */
public final class PackedOffset {
    public static final long ZERO = 0L;
    public static final long UNSPECIFIED = 9205357640488583168L;

    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long of(float x, float y) {
        // The y bits are masked to 32 bits first; without the mask a negative y such as -1f would
        // sign-extend and overwrite every bit of x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long offset) {
        // The arithmetic shift brings the high half down, and the int cast drops the copied sign
        // bits.
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    public static long plus(long a, long b) {
        return of(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return of(x(a) - x(b), y(a) - y(b));
    }

    public static long times(long offset, float factor) {
        return of(x(offset) * factor, y(offset) * factor);
    }

    /**
     * Offset.copy with its default mask: bit 1 keeps this x, bit 2 keeps this y; a coordinate
     * whose bit is clear takes the given value. copy(o, 0, 0, 1) keeps only x.
     */
    public static long copy(long offset, float x, float y, int mask) {
        // Example: copy(o, 5f, 7f, 1) keeps o's x and sets y to 7; mask 3 returns o unchanged.
        return of((mask & 1) != 0 ? x(offset) : x, (mask & 2) != 0 ? y(offset) : y);
    }

    /** Packed equality, as Offset's equals: the same bits. */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /** "Offset(x, y)" with one decimal, or "Offset.Unspecified" for the unspecified value. */
    public static String format(long offset) {
        // Clearing both sign bits lets a NaN pair of either sign match the unspecified pattern.
        if ((offset & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + oneDecimal(x(offset)) + ", " + oneDecimal(y(offset)) + ')';
    }

    private static String oneDecimal(float value) {
        // Math.round would turn NaN into 0 and infinity into a huge finite number, so these values
        // print as Java spells them.
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        // Rounds half up in doubles: 3.14f gives 31.4, which rounds to 31 and prints 3.1; -1.25f
        // gives -12.5, which rounds to -12 and prints -1.2.
        return String.valueOf(Math.round(value * 10.0) / 10.0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return format(this.packedValue);
    }
}
