package unnamed;

/**
 * An image's data as Coil's ImageSource: AutoCloseable, so the holder must close it. getFile may
 * return null; getResource is the data (source()); getMetadata the data as a buffered source;
 * getFileSystem the file system the file is on (okio FileSystem.SYSTEM for local files).
 */
public interface ReadableFileHandle extends AutoCloseable {
    okio.Path getFile();

    Object getResource();

    okio.BufferedSource getMetadata();

    okio.FileSystem getFileSystem();
}
