/*
 * Keys and values are plain Objects, so callers cast each value that get returns.
 */
package unnamed;

import androidx.collection.LruCache;

/** A least-recently-used cache of at most maxSize entries (androidx LruCache). */
public final class ItemCache extends LruCache<Object, Object> {
    public ItemCache(int maxSize) {
        super(maxSize);
    }
}
