/*
 * A mutable row object whose fields are all nullable. The no-argument constructor leaves every
 * field null, and the other constructor sets all four. The companion returns
 * AdblockCustomRuleSerializer's single instance, which maps the row through its JSON form.
 */
package unnamed;

/**
 * A row of the adblock_custom_rule table (AdblockDB): a rule the user wrote (raw), when it was
 * added and whether it is on.
 */
public final class AdblockCustomRule {
    /** Its kotlinx serializer (JSON for the pages of the JS bridge). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return AdblockCustomRuleSerializer.INSTANCE;
        }
    }

    public Long id;
    public String raw;
    public Long createTime;
    public Boolean status;

    public AdblockCustomRule() {
    }

    public AdblockCustomRule(Long id, String raw, Long createTime, Boolean status) {
        this.id = id;
        this.raw = raw;
        this.createTime = createTime;
        this.status = status;
    }
}
