/*
 * An immutable record of one parsed element-hiding rule; the lists are stored as given, not
 * copied, so a caller that changes them changes the rule.
 */
package unnamed;

import java.util.List;

/**
 * One element-hiding rule of an ad-block filter list ("a.com,~b.a.com##.ad"): the CSS selector to
 * hide, the domains it applies to and those it excludes. Both lists empty means every site.
 */
public final class CosmeticRule {
    public final String raw;
    public final List<String> domains;
    public final List<String> excludeDomains;
    public final String selector;

    public CosmeticRule(String raw, List<String> domains, List<String> excludeDomains, String selector) {
        this.raw = raw;
        this.domains = domains;
        this.excludeDomains = excludeDomains;
        this.selector = selector;
    }

    @Override
    public String toString() {
        return "CosmeticRule(" + this.raw + ")";
    }
}
