/*
 * Lists dotted top-level domain endings that typed text is checked against to decide it looks like
 * an address.
 */
package unnamed;

/**
 * Address endings that make typed text look like a web address (SearchInputWatcher). The list of
 * the original program is not in the tree; these are the 34 most common top-level domains.
 */
public final class DomainSuffixes {
    /**
     * Each entry starts with a dot, so a match on an ending includes the dot boundary; all entries
     * are lowercase.
     */
    public static final String[] KNOWN = {
            ".com", ".cn", ".net", ".org", ".edu", ".gov", ".io", ".co", ".me", ".info",
            ".top", ".xyz", ".vip", ".cc", ".tv", ".app", ".dev", ".site", ".online", ".club",
            ".shop", ".store", ".tech", ".work", ".ink", ".wang", ".ltd", ".biz", ".mobi", ".name",
            ".hk", ".tw", ".jp", ".us"
    };

    /**
     * The private constructor means the class is only a holder for the constant.
     */
    private DomainSuffixes() {
    }
}
