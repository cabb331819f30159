/*
 * Pairs a memory cache with a Components object whose keyers list starts empty. Each loader gets
 * its own Components.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The image loader of the image copies (Coil's RealImageLoader): its memory cache and its components (keyers). */
public final class ImageLoaderImpl {
    public final ImageMemoryCache memoryCache;
    public final Components components = new Components();

    public ImageLoaderImpl(ImageMemoryCache memoryCache) {
        this.memoryCache = memoryCache;
    }

    public ImageMemoryCache getMemoryCache() {
        return this.memoryCache;
    }

    /** The loader's components: keyers (KeyerEntry) turn request data into memory cache keys. */
    public static final class Components {
        /**
         * Starts empty, and callers add KeyerEntry items after construction.
         */
        public final List keyers = new ArrayList();
    }
}
