/*
 * Wraps a float measured in dp. Ordering treats NaN as equal to any value. equals and hashCode use
 * Float.compare and Float.hashCode, so NaN equals NaN and 0.0 differs from -0.0. NaN prints as
 * "Dp.Unspecified"; other values print like "4.0.dp".
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static int compareValues(float f, float f2) {
        // A NaN on either side compares as 0, which is not the order Float.compare gives for NaN.
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            return 0;
        }
        return Float.compare(f, f2);
    }

    public static final boolean equalsValue(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    public static String formatDp(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + ".dp";
    }

    @Override
    public final int compareTo(Object obj) {
        return compareValues(this.value, ((Dp) obj).value);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Dp) && Float.compare(this.value, ((Dp) obj).value) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        return formatDp(this.value);
    }
}
