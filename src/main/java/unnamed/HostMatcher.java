/*
 * Decides whether a request host falls under a script's connect pattern, ignoring case in both.
 */
package unnamed;

/**
 * The @connect rule of a user script: a request host matches a pattern that is the host itself or
 * one of its parent domains ("example.com" matches "api.example.com"); "*" is checked by the caller.
 */
public final class HostMatcher {
    private HostMatcher() {
    }

    public static boolean matches(String host, String pattern) {
        if (host == null || pattern == null || pattern.isEmpty()) {
            return false;
        }
        String h = host.toLowerCase(java.util.Locale.ROOT);
        String p = pattern.toLowerCase(java.util.Locale.ROOT);
        // A dot is required before the suffix, so "API.Example.com" matches "example.com" but
        // "badexample.com" does not; a null host or an empty pattern is always false.
        return h.equals(p) || h.endsWith("." + p);
    }
}
