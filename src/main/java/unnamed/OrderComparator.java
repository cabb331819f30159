/*
 * Compares priority entries in descending order, the entry type being chosen by kind.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders service entries by priority, highest first (kind 27: fetcher entries, 28: decoder
 * entries).
 */
public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (this.kind == 27) {
            // Comparing b against a reverses the order, and Integer.compare avoids subtraction
            // overflow; any kind but 27 is cast as DecoderEntry, so a mismatched entry throws
            // ClassCastException.
            return Integer.compare(((FetcherEntry) b).priority(), ((FetcherEntry) a).priority());
        }
        return Integer.compare(((DecoderEntry) b).priority(), ((DecoderEntry) a).priority());
    }
}
