/*
 * Throws an IllegalArgumentException or an IllegalStateException carrying the given message;
 * neither method returns normally.
 */
package unnamed;

/**
 * Throw helpers of library copies.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
