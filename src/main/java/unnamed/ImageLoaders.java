/*
 * Static singletons: one StorageSystem over okio's system file system, and the application cache
 * directory as an okio Path. Both are set when the class first loads, so AppContext must already
 * hold the application by then.
 */
package unnamed;

import okio.FileSystem;
import okio.Path;

/** Shared places of the image loader: its file system and the app's cache directory. */
public final class ImageLoaders {
    public static final StorageSystem fileSystem = new StorageSystem(FileSystem.SYSTEM);
    public static final Path baseDirectory = Path.get(AppContext.getApplication().getCacheDir());

    private ImageLoaders() {
    }
}
