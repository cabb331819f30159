package unnamed;

/**
 * AutoCloseable, so the holder must close it. getFile may return null.
 */
public interface ReadableFileHandle extends AutoCloseable {
    okio.Path getFile();

    cx1 getResource();

    FileMetadata getMetadata();

    FileSystemRef getFileSystem();
}
