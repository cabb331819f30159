/*
 * Keeps its own public reference to the ArrayMap it hands to the CaptureTags constructor, giving
 * callers direct access to the tag map.
 */
package unnamed;

import android.util.ArrayMap;

/**
 * Tags attached to a camera capture request, keyed by name (CameraX's TagBundle, as CaptureTags).
 * ArrayMapWrapper is the mutable kind.
 */
public class KeyValueBundle extends CaptureTags {
    public final ArrayMap map;

    public KeyValueBundle(ArrayMap map) {
        super(map);
        this.map = map;
    }
}
