/*
 * Holds two fixed ClearCacheState presets; the shared instances are passed around, not copied.
 */
package unnamed;

/**
 * The initial choices of the two clear-browsing-data settings: AUTO (auto_clear_cache, asked when
 * the browser exits) ticks the cache, ACTIVE (active_clear_cache, the manual clear) ticks history,
 * search history and cache.
 */
public final class CacheModeConstants {
    public static final ClearCacheState AUTO = new ClearCacheState(false, false, true, false, false, false, false, false);
    /**
     * Differs from AUTO only in its first two flags.
     */
    public static final ClearCacheState ACTIVE = new ClearCacheState(true, true, true, false, false, false, false, false);

    private CacheModeConstants() {
    }
}
