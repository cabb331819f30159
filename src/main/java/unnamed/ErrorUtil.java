/*
 * Fails view binding with a NullPointerException that carries the message when a required view
 * cannot be found.
 */
package unnamed;

/** Failures of the view-binding code. */
public final class ErrorUtil {
    private ErrorUtil() {
    }

    /** A required view is missing from a layout: fails with message (as a generated binding does). */
    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
