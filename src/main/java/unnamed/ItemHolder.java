/*
 * Base entry that also keeps a reference to its parent entry data.
 */
package unnamed;

public final class ItemHolder extends BaseEntry {
    public EntryData parent;
}
