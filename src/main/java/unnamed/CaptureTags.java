/*
 * Wraps an ArrayMap of tags keyed by string; EMPTY is one shared instance for requests without
 * tags.
 */
package unnamed;

import android.util.ArrayMap;

/**
 * Tags attached to capture requests (CameraX's TagBundle).
 */
public class CaptureTags {
    public static final CaptureTags EMPTY = new CaptureTags(new ArrayMap());

    public final ArrayMap tags;

    public CaptureTags(ArrayMap tags) {
        this.tags = tags;
    }

    public Object getTag(String key) {
        // A missing key yields null, as ArrayMap.get does.
        return this.tags.get(key);
    }
}
