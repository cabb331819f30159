/*
 * Forwards every file operation unchanged to the delegate file system, since it overrides nothing.
 */
package unnamed;

import okio.FileSystem;
import okio.ForwardingFileSystem;

/** The file system the image disk cache writes through (the platform file system). */
public class StorageSystem extends ForwardingFileSystem {
    public StorageSystem(FileSystem delegate) {
        super(delegate);
    }
}
