/*
 * Pairs an integer index with a ze1 value; both fields are final and are set only by the
 * constructor.
 */
package unnamed;

public final class IndexedEntry {
    public final int index;
    public final ze1 value;

    public IndexedEntry(int i, ze1 value) {
        this.index = i;
        this.value = value;
    }
}
