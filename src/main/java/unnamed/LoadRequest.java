/*
 * Mutable request settings with defaults: memory cache enabled, exact precision, and no extras in
 * either map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * An image request as the memory cache copy reads it (Coil's ImageRequest): its memory cache
 * policy, precision, the extras put into its cache key and its other extras.
 */
public final class LoadRequest {
    public MemoryPolicy memoryCachePolicy = MemoryPolicy.ENABLED;
    public ScaleMode precision = ScaleMode.EXACT;
    /**
     * Both maps start as the shared empty map, which cannot be changed; assign a new map to add
     * extras.
     */
    public Map memoryCacheExtras = Collections.emptyMap();
    public Map extras = Collections.emptyMap();
}
