/*
 * Boxes one packed long made of two float bit patterns. The static helpers unpack either half, and
 * equality and hashing go by the raw bits alone.
 */
package unnamed;

/**
 * A transform origin (Compose's TransformOrigin, boxed): the pivot of scaling and rotation as
 * fractions of the width (high 32 bits) and height (low 32 bits), packed as raw float bits.
 * defaultOrigin is the centre (0.5, 0.5). mode is the default compositing strategy (Auto, 0).
 */
public final class DisplayDefaults {
    public static final long defaultOrigin = 0x3F0000003F000000L;
    public static final int mode = 0;

    public final long packedValue;

    public DisplayDefaults(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float pivotFractionX(long origin) {
        // The shift moves the high half down, and the int cast drops the upper bits. Both halves
        // of defaultOrigin are the same 32 bits, so X and Y come out equal.
        return Float.intBitsToFloat((int) (origin >> 32));
    }

    public static float pivotFractionY(long origin) {
        // The mask keeps only the low 32 bits before they are reinterpreted as a float.
        return Float.intBitsToFloat((int) (origin & 0xffffffffL));
    }

    @Override
    public boolean equals(Object other) {
        // Comparing raw bits means pivots of 0.0 and -0.0 are not equal.
        return other instanceof DisplayDefaults && ((DisplayDefaults) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return "TransformOrigin(packedValue=" + this.packedValue + ")";
    }
}
