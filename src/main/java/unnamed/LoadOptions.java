/*
 * An options holder passed through image loading; context, size and file system are fixed at
 * construction, while extras may be replaced.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/** The options an image request is loaded with (Coil's Options): context, target size, file system and extras. */
public final class LoadOptions {
    public final Context context;
    public final Size2 size;
    public final FileSystemAccess fileSystem;
    /**
     * Starts as the shared empty map, which cannot be changed; assign a new map instead of putting
     * into it.
     */
    public Map extras = Collections.emptyMap();

    public LoadOptions(Context context, Size2 size, FileSystemAccess fileSystem) {
        this.context = context;
        this.size = size;
        this.fileSystem = fileSystem;
    }
}
