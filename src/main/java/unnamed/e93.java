package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The strong image memory cache's LRU map (of its owner ResponseCache): a = the maximum size in
 * bytes, b = the current size, c = the entries (key to LruEntry) in access order. An entry pushed
 * out goes to the owner's weak cache (owner.primary).
 */
public final class e93 {
    public final ResponseCache owner;
    public final long a;
    public long b;
    public final Object c = new LinkedHashMap(0, 0.75f, true);

    public e93(ResponseCache owner, long maxSize) {
        this.owner = owner;
        this.a = maxSize;
    }

    /** The current size in bytes. */
    public final long b() {
        return this.b;
    }

    /** The size of one entry. */
    public final long c(Object key, Object value) {
        return ((LruEntry) value).size;
    }

    /** An entry left the map (replaced by newValue, or evicted when null): its image stays reachable weakly. */
    public final void a(Object key, Object oldValue, Object newValue) {
        LruEntry entry = (LruEntry) oldValue;
        ((ContentHolder) this.owner.primary).put(key, entry.image, entry.extras, entry.size);
    }

    /** Evicts the eldest entries until the size is at most maxSize. */
    public final void d(long maxSize) {
        Map map = (LinkedHashMap) this.c;
        while (this.b > maxSize) {
            Iterator iterator = map.entrySet().iterator();
            if (!iterator.hasNext()) {
                if (this.b != 0) {
                    throw new IllegalStateException("sizeOf() is returning inconsistent values");
                }
                return;
            }
            Map.Entry eldest = (Map.Entry) iterator.next();
            Object key = eldest.getKey();
            Object value = eldest.getValue();
            iterator.remove();
            this.b -= c(key, value);
            a(key, value, null);
        }
    }
}
