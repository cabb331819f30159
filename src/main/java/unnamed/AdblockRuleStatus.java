/*
 * A mutable holder of one rule's row values; the constructor stores its three arguments unchanged
 * and without checks, so raw may be null.
 */
package unnamed;

/**
 * A row of the adblock_rule_status table (AdblockDB): whether the rule raw is on (status) and how
 * often it has matched (num).
 */
public final class AdblockRuleStatus {
    public String raw;
    public boolean status;
    public long num;

    public AdblockRuleStatus(String raw, boolean status, long num) {
        this.raw = raw;
        this.status = status;
        this.num = num;
    }
}
