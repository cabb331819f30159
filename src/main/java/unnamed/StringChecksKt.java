/*
 * Tells whether a header's value must be masked.
 */
package unnamed;

/** HTTP header names whose values are hidden when headers are printed or logged. */
public final class StringChecksKt {
    private StringChecksKt() {
    }

    public static boolean isSensitiveHeader(String name) {
        // Case is ignored, so "cookie" matches but "X-Cookie" does not; name must not be null.
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }

    public static boolean isSensitive(String name) {
        return isSensitiveHeader(name);
    }
}
