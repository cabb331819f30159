/*
 * An immutable pair linking a keyword to the index of its rule, so a keyword match can be traced
 * back to that rule.
 */
package unnamed;

/** A keyword of a network rule, with the rule's index in AdRuleManager.ruleStrings. */
public final class KeywordEntry {
    public final int ruleIndex;
    public final String keyword;

    public KeywordEntry(int ruleIndex, String keyword) {
        this.ruleIndex = ruleIndex;
        this.keyword = keyword;
    }
}
