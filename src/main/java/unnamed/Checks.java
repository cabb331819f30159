/*
 * Static guards that throw when a condition fails and otherwise return quietly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Precondition checks: each throws when its condition does not hold. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, a null and a value are not, and otherwise equals
        // decides.
        return Intrinsics.areEqual(first, second);
    }

    /** An argument requirement (IllegalArgumentException). */
    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** A state requirement (IllegalStateException with message). */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Returns the value itself so a check can sit inside an expression; message becomes the
     * NullPointerException's message.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** A failed argument requirement. */
    public static void fail(String message) {
        // Always throws, so code after a call is never reached.
        throw new IllegalArgumentException(message);
    }
}
