/*
 * Reads a path's last-modified time through okio and wraps it in a small Metadata value.
 */
package unnamed;

import java.io.IOException;

import okio.FileMetadata;
import okio.FileSystem;
import okio.Path;

/** The file system an image request reads (okio's): metadata gives a file's last-modified time. */
public final class FileSystemAccess {
    public final FileSystem fileSystem;

    public FileSystemAccess(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public Metadata metadata(Path path) {
        try {
            FileMetadata metadata = this.fileSystem.metadata(path);
            // The time may be null when the file system does not report it, and that null is kept
            // as is.
            return new Metadata(metadata.getLastModifiedAtMillis());
        } catch (IOException e) {
            // IOException is rethrown unchecked with its cause kept, so callers need not declare
            // it.
            throw new RuntimeException(e);
        }
    }

    /** A file's metadata: lastModifiedAtMillis (null when unknown). */
    public static final class Metadata {
        public final Long lastModifiedAtMillis;

        public Metadata(Long lastModifiedAtMillis) {
            this.lastModifiedAtMillis = lastModifiedAtMillis;
        }
    }
}
