/*
 * Fields must be folded in the same order each time; for example accumulate(null, 5, 31) gives (0
 * + 5) * 31 = 155, and int overflow wraps silently.
 */
package unnamed;

/**
 * Steps of a generated hashCode that folds fields in order.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /** Adds value's hash (0 for null) to hash, then multiplies by multiplier. */
    public static int accumulate(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}
