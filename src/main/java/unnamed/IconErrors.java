/*
 * Builds an exception from the message followed by the value's string form, and throws it.
 */
package unnamed;

/** The failures of converting an IconCompat to a platform Icon; each one throws. */
public final class IconErrors {
    private IconErrors() {
    }

    /** A call that does not fit the icon's type: message followed by the icon. */
    public static void throwStateError(Object icon, String message) {
        throw new IllegalStateException(message + icon);
    }

    /** The icon's uri could not be read. */
    public static void throwLoadError(Object uri, String message) {
        throw new IllegalArgumentException(message + uri);
    }

    /** The icon's file uri needs a context to be read. */
    public static void throwArgumentError(Object uri, String message) {
        throw new IllegalArgumentException(message + uri);
    }
}
