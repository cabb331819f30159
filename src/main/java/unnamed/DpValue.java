/*
 * Wraps a single float so that equality, hashing and printing follow Float.compare rather than ==.
 */
package unnamed;

/** A boxed Compose Dp (a float density-independent length), as composition locals hold it. */
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    /** Dp equality: the raw floats compared (Dp.equals). */
    public static boolean isEqual(float a, float b) {
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
        return Float.compare(a, b) == 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DpValue && Float.compare(this.value, ((DpValue) obj).value) == 0;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since both rest on the float's bit pattern.
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return this.value + ".dp";
    }
}
