/*
 * Pairs an index with a callback that may be null.
 */
package unnamed;

public final class IndexedCallback {
    public final int index;
    public final ValueConsumer callback;

    public IndexedCallback(final int index, ValueConsumer callback, final int mask) {
        // Bit 0x2 of mask discards the passed callback: mask 2 stores null, and mask 0 keeps it.
        if ((mask & 0x2) != 0x0) {
            callback = null;
        }
        this.index = index;
        this.callback = callback;
    }

    public IndexedCallback(final int index, ValueConsumer callback) {
        this(index, callback, 0);
    }
}
