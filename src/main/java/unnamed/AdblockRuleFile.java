/*
 * A mutable row object with nullable boxed fields. The no-argument constructor sets only status,
 * while the full constructor takes every field as given, a null status included. The companion
 * hands out the serializer that maps this class through its JSON form.
 */
package unnamed;

/**
 * A row of the adblock_rule_file table (AdblockDB): one rule subscription or local rule file.
 * status is whether it is in use; ruleNum is how many rules it holds.
 */
public final class AdblockRuleFile {
    /** Its kotlinx serializer (JSON for the pages of the JS bridge). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return AdblockRuleFileSerializer.INSTANCE;
        }
    }

    public Long id;
    public String title;
    public String url;
    public String homepage;
    public String prefixes;
    public String author;
    public Boolean status;
    public Integer ruleFileType;
    public Long ruleNum;
    public Long size;
    public Long lastUpdateTime;
    public String filePath;

    /** A new rule file is in use (status true), as the table's default says. */
    public AdblockRuleFile() {
        this.status = Boolean.TRUE;
    }

    /**
     * The serializer uses this constructor when decoding, so JSON without a status gives a null
     * status here, not true.
     */
    public AdblockRuleFile(Long id, String title, String url, String homepage, String prefixes, String author,
            Boolean status, Integer ruleFileType, Long ruleNum, Long size, Long lastUpdateTime, String filePath) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.homepage = homepage;
        this.prefixes = prefixes;
        this.author = author;
        this.status = status;
        this.ruleFileType = ruleFileType;
        this.ruleNum = ruleNum;
        this.size = size;
        this.lastUpdateTime = lastUpdateTime;
        this.filePath = filePath;
    }
}
