/*
 * Keeps a loaded file's type and id fixed. ruleCount starts at 0 and stays writable so it can be
 * set afterwards.
 */
package unnamed;

/** A loaded rule file: its id and type (0 subscription, 1 local, 2 custom) and how many rules it gave. */
public final class RuleFileRecord {
    public final int type;
    public final long id;
    public int ruleCount;

    public RuleFileRecord(int type, long id) {
        this.type = type;
        this.id = id;
    }
}
