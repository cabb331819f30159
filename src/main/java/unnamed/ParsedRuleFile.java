/*
 * An immutable record of one rule file, filled once by the constructor.
 */
package unnamed;

/** What AdRuleManager.parseRuleFile reads from a rule file: its title, absolute path and size in bytes. */
public final class ParsedRuleFile {
    public final String title;
    public final String path;
    public final long size;

    public ParsedRuleFile(String title, String path, long size) {
        this.title = title;
        this.path = path;
        this.size = size;
    }
}
