/*
 * Groups the strong and weak parts of a memory cache with one lock object that callers synchronize
 * on when they touch either part. StrongCache only wraps its backing store, which here is an
 * LruStore.
 */
package unnamed;

/** An image loader's memory cache (Coil's RealMemoryCache): a strong LRU part and a weak part, under one lock. */
public final class ImageMemoryCache {
    public final Object lock = new Object();
    public final StrongCache strongCache = new StrongCache(new LruStore());
    public final WeakStore weakCache = new WeakStore();

    /** The strong part: store is its LruStore. */
    public static final class StrongCache {
        public final Object store;

        public StrongCache(Object store) {
            this.store = store;
        }
    }
}
