/*
 * Holds the two flags of an alignment line and merges two reported positions with them. merge
 * keeps the smaller value when keepFirst is set and the larger one otherwise.
 */
package unnamed;

/**
 * An alignment line (Compose's AlignmentLine): a position a child reports to its parent, such as
 * a text baseline. horizontal says whether the line is horizontal (a y position); merge picks the
 * value kept when two children report one (the first for FirstBaseline, the last for
 * LastBaseline).
 */
public final class IndexedValue {
    public final boolean horizontal;
    public final boolean keepFirst;

    public IndexedValue(boolean horizontal, boolean keepFirst) {
        this.horizontal = horizontal;
        this.keepFirst = keepFirst;
    }

    public final int merge(int first, int second) {
        // Example: merge(12, 30) gives 12 with keepFirst and 30 without it. Equal values give that
        // same value either way.
        return this.keepFirst ? Math.min(first, second) : Math.max(first, second);
    }
}
