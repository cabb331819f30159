/*
 * An immutable pair from a memory-cache lookup: the image and the extras map stored with it, both
 * fixed at construction.
 */
package unnamed;

import java.util.Map;

/** An image found in the memory cache with the extras it was stored with (Coil's MemoryCache.Value). */
public final class CachedValue {
    public final DrawableRef image;
    public final Map extras;

    public CachedValue(DrawableRef image, Map extras) {
        this.image = image;
        this.extras = extras;
    }
}
