/*
 * Reports an unavailable feature by always throwing UnsupportedOperationException with the given
 * message.
 */
package unnamed;

/** How androidx.webkit reports a feature neither the framework nor the WebView APK has. */
public final class FeatureErrors {
    private FeatureErrors() {
    }

    public static void reportUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
