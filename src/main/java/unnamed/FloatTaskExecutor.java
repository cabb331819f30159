/*
 * Holds static state only, with no behaviour. cacheLock must be held around every read or write of
 * colorStateCache, because WeakHashMap is not synchronized. Its weak keys let entries drop once a
 * key is no longer referenced elsewhere. typedValueCache gives each thread its own TypedValue
 * without locking.
 */
package unnamed;

import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * The shared state of CommonUtils.getCachedColorStateList (androidx ResourcesCompat's): the
 * inflated colour state lists per Resources and theme (ColorStateCacheKey -> SparseArray of
 * CachedColorState by resource id), the lock that guards it, and one TypedValue per thread.
 */
public final class FloatTaskExecutor {
    public static final Object cacheLock = new Object();
    public static final WeakHashMap<ColorStateCacheKey, SparseArray<CachedColorState>> colorStateCache = new WeakHashMap<>(0);
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    private FloatTaskExecutor() {
    }
}
