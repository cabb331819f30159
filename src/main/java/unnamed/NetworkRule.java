/*
 * Holds one parsed URL rule as final fields. The constructor stores the given lists as they are,
 * without copying them, and toString shows only the raw line.
 */
package unnamed;

import java.util.List;

/**
 * One network (URL) rule of an ad-block filter list, as the rule parser builds it from a line
 * such as "||ads.example.com^$script,domain=a.com|~b.a.com".
 * matchType: 0 a "||" (host) anchor, 1 a "|" start anchor, 2 a "|" end anchor, 3 no anchor.
 * keywords are the pattern's parts between "*" and "^", which must all occur in the URL in order.
 * options are the resource type codes (script 1, stylesheet 3, image 5, font 7, media 9), or null
 * when the rule names no type. host is set only for a plain "||name^" rule.
 */
public final class NetworkRule {
    public final String raw;
    public final boolean isException;
    public final int matchType;
    public final String pattern;
    public final List<String> keywords;
    public final List<String> includeDomains;
    public final List<String> excludeDomains;
    public final String host;
    public final List<Integer> options;
    /** What a URL must end with for an end-anchored rule: the pattern itself. */
    public final String hostSuffix;

    public NetworkRule(String raw, boolean isException, int matchType, String pattern, List<String> keywords,
                       List<String> includeDomains, List<String> excludeDomains, String host, List<Integer> options) {
        this.raw = raw;
        this.isException = isException;
        this.matchType = matchType;
        this.pattern = pattern;
        this.keywords = keywords;
        this.includeDomains = includeDomains;
        this.excludeDomains = excludeDomains;
        this.host = host;
        this.options = options;
        // hostSuffix and pattern hold the same string, so the two always agree.
        this.hostSuffix = pattern;
    }

    @Override
    public String toString() {
        return "NetworkRule(" + this.raw + ")";
    }
}
