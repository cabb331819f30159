/*
 * The constructor copies the given map, so later changes by the caller do not show here. getTag
 * returns null for a missing key.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The tags carried with a camera frame (CameraX TagBundle): key to value. EMPTY holds none. */
public final class ResponseStore {
    public static final ResponseStore EMPTY = new ResponseStore(Collections.emptyMap());

    public final Map tags;

    public ResponseStore(Map tags) {
        this.tags = new HashMap(tags);
    }

    public Object getTag(String key) {
        return this.tags.get(key);
    }
}
