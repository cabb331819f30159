/*
 * Two getters that pair an image's buffered bytes with their file system; implementers supply
 * both.
 */
package unnamed;

import okio.BufferedSource;
import okio.FileSystem;

/** The bytes of an image to decode (Coil's ImageSource): a buffered source and the file system it belongs to. */
public interface DataSource {
    BufferedSource getBuffer();

    FileSystem getFileSystem();
}
