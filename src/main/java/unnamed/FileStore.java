/*
 * Forwards every file operation to the wrapped okio FileSystem. SYSTEM wraps the device's own, and
 * instance is an already-initialized lazy holding SYSTEM.
 */
package unnamed;

import okio.FileSystem;
import okio.ForwardingFileSystem;

/**
 * The file system the image loader's disk cache uses: okio's FileSystem, SYSTEM being the
 * device's own.
 */
public class FileStore extends ForwardingFileSystem {
    public static final FileStore SYSTEM = new FileStore(FileSystem.SYSTEM);
    /** The system file store as a lazy value (read by FileActionHandler before it deletes a file). */
    public static final kotlin.Lazy instance = kotlin.LazyKt.lazyOf(SYSTEM);

    public FileStore(FileSystem delegate) {
        super(delegate);
    }
}
