/*
 * Tracks the strong cache's byte total against a fixed limit. When the total is too high,
 * trimToSize removes the least recently used entries. Each removed entry is passed to
 * entryRemoved, which stores it in the owner's primary ContentHolder so the image is still
 * reachable there. The size field is shared state: it must rise and fall by exactly sizeOf for
 * each entry, or trimming fails.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The strong image memory cache's LRU map (of its owner ResponseCache): maxSize = the maximum size
 * in bytes, size = the current size, map = the entries (key to LruEntry) in access order. An entry pushed
 * out goes to the owner's weak cache (owner.primary).
 */
public final class StrongMemoryLru {
    public final ResponseCache owner;
    public final long maxSize;
    public long size;
    /**
     * The third constructor argument true puts the map in access order, so each get moves an entry
     * to the end and iteration starts from the least recently used entry.
     */
    public final Object map = new LinkedHashMap(0, 0.75f, true);

    public StrongMemoryLru(ResponseCache owner, long maxSize) {
        this.owner = owner;
        this.maxSize = maxSize;
    }

    /** The current size in bytes. */
    public final long size() {
        return this.size;
    }

    /** The size of one entry. */
    public final long sizeOf(Object key, Object value) {
        return ((LruEntry) value).size;
    }

    /** An entry left the map (replaced by newValue, or evicted when null): its image stays reachable weakly. */
    public final void entryRemoved(Object key, Object oldValue, Object newValue) {
        LruEntry entry = (LruEntry) oldValue;
        ((ContentHolder) this.owner.primary).put(key, entry.image, entry.extras, entry.size);
    }

    /** Evicts the eldest entries until the size is at most maxSize. */
    public final void trimToSize(long maxSize) {
        Map map = (LinkedHashMap) this.map;
        // Example: with maxSize 100, size 130 and an eldest entry of 40, one pass removes that
        // entry and leaves size 90, which ends the loop.
        while (this.size > maxSize) {
            Iterator iterator = map.entrySet().iterator();
            if (!iterator.hasNext()) {
                // An empty map with a non-zero size means the sizes added and the sizes subtracted
                // disagree, so continuing would loop forever.
                if (this.size != 0) {
                    throw new IllegalStateException("sizeOf() is returning inconsistent values");
                }
                return;
            }
            Map.Entry eldest = (Map.Entry) iterator.next();
            Object key = eldest.getKey();
            Object value = eldest.getValue();
            iterator.remove();
            // The size is reduced before entryRemoved runs, so the ContentHolder put happens after
            // the total has already dropped.
            this.size -= sizeOf(key, value);
            entryRemoved(key, value, null);
        }
    }
}
