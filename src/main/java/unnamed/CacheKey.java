/*
 * A value type for memory cache lookups. equals, hashCode and toString all derive from key and
 * extras, so a key rebuilt from the same text and extras finds the same entry.
 */
package unnamed;

import java.util.Map;

/**
 * The key of an image in the memory cache (Coil's MemoryCache.Key): the request's cache key text
 * and its extras (e.g. "coil#size" when transformations apply). Two keys are equal when both parts
 * are.
 */
public final class CacheKey {
    public final String key;
    public final Map extras;

    public CacheKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey that = (CacheKey) other;
        // Both fields must be non-null; a null key or extras throws NullPointerException here.
        return this.key.equals(that.key) && this.extras.equals(that.extras);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal keys hash alike.
        return this.key.hashCode() * 31 + this.extras.hashCode();
    }

    @Override
    public String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }
}
