/*
 * Wraps the caller's tag map without copying it, and EMPTY shares one empty map. getTag returns
 * null for an unknown key, and listKeys hands back the map's own key set.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The tags attached to a captured camera image (CameraX's TagBundle): key -> value, read only.
 */
public final class ValueSnapshot {
    public static final ValueSnapshot EMPTY = new ValueSnapshot(Collections.emptyMap());

    public final Map tags;

    public ValueSnapshot(Map tags) {
        this.tags = tags;
    }

    public Object getTag(String key) {
        return this.tags.get(key);
    }

    public Set listKeys() {
        return this.tags.keySet();
    }
}
