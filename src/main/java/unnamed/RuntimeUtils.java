/*
 * Plain numeric and resource helpers shaped like Kotlin's standard ones.
 */
package unnamed;

/**
 * Numeric helpers (Kotlin's coerceIn).
 */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static float coerceIn(float value, float min, float max) {
        // An empty range is a caller error. For example, min 5 with max 2 throws before value is
        // looked at.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        // For example, in [0, 5] the value 7 gives 5 and -1 gives 0. A NaN value fails both
        // comparisons and comes back as NaN.
        return value < min ? min : (value > max ? max : value);
    }

    /** Closes closeable after a failure: a close error is added to cause as suppressed. */
    public static void closeWithCause(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
