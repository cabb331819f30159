package unnamed;

/**
 * Builds an address from a scheme prefix and a host (the fill-pass store gives an account with no
 * address "https://" + its host).
 */
public final class UrlUtil {
    private UrlUtil() {
    }

    public static String buildUrl(String scheme, String host) {
        return scheme + host;
    }
}
