/*
 * Holds one no-op int and a bit-equality test for packed longs; the class cannot be instantiated.
 */
package unnamed;

/** Helpers for values packed into a long (Compose's packed inline values). */
public final class PackedValues {
    /** Read by callers to make sure the class is loaded; it has no other meaning. */
    public static final int marker = 0;

    private PackedValues() {
    }

    /** Whether two packed values are the same bits. */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
