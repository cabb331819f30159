/*
 * Holds a disk cache's byte limit, file system and directory, and measures the space used by
 * adding up the lengths of the entries in that directory.
 */
package unnamed;

import okio.Path;

/**
 * The image loader's disk cache (Coil's DiskCache, not served by a registry): at most maxSize
 * bytes of files in directory, written through fileSystem.
 */
public final class ImageDiskCache {
    public final long maxSize;
    public final StorageSystem fileSystem;
    public final Path directory;

    public ImageDiskCache(long maxSize, StorageSystem fileSystem, Path directory) {
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }

    /** The bytes the cache's files take now. */
    public long size() {
        long total = 0;
        java.io.File[] files = this.directory.toFile().listFiles();
        // listFiles gives null when the directory is missing or unreadable, and size is then 0.
        // Only the top-level entries are summed, and nested folders are not walked.
        if (files != null) {
            for (java.io.File f : files) {
                total += f.length();
            }
        }
        return total;
    }
}
