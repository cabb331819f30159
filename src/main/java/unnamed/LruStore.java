/*
 * Holds the map and the running byte total; subclasses can override sizeOf and entryRemoved.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The strong memory cache's map in access order (Coil's LruCache): currentSize is the bytes held,
 * sizeOf an entry's bytes; entryRemoved is told of each entry that leaves.
 */
public class LruStore {
    /**
     * The third argument, true, orders iteration by access, so the least recently used entry comes
     * first.
     */
    public final LinkedHashMap map = new LinkedHashMap(0, 0.75f, true);
    public long currentSize;

    public long getCurrentSize() {
        return this.currentSize;
    }

    public long sizeOf(Object key, Object value) {
        // Anything other than a StrongEntry counts as 1.
        return value instanceof StrongEntry ? ((StrongEntry) value).size : 1L;
    }

    public void entryRemoved(Object key, Object oldValue, Object newValue) {
    }
}
