package unnamed;

import okio.FileSystem;
import okio.ForwardingFileSystem;

/**
 * The file system the image loader's disk cache uses: okio's FileSystem, SYSTEM being the
 * device's own.
 */
public class FileStore extends ForwardingFileSystem {
    public static final FileStore SYSTEM = new FileStore(FileSystem.SYSTEM);

    public FileStore(FileSystem delegate) {
        super(delegate);
    }
}
