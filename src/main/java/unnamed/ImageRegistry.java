/*
 * Thread-safe map from a save key to a file path. put replaces any earlier path for the same key,
 * and get returns null for an unknown key. Because this is a ConcurrentHashMap, a null key or path
 * throws NullPointerException.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Saved images: a key (what the picture was saved for) to the path of its saved file. */
public final class ImageRegistry {
    public final ConcurrentHashMap<String, String> paths = new ConcurrentHashMap<>();

    public final void put(String key, String path) {
        paths.put(key, path);
    }

    public final String get(String key) {
        return paths.get(key);
    }
}
