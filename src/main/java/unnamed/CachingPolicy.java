/*
 * The four ways of combining two flags. A caller checks readEnabled before reading a cache and
 * writeEnabled before writing to it.
 */
package unnamed;

/**
 * Whether the image loader may read from and write to one of its caches (memory, disk, network).
 */
public enum CachingPolicy {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false);

    public final boolean readEnabled;
    public final boolean writeEnabled;

    CachingPolicy(boolean readEnabled, boolean writeEnabled) {
        this.readEnabled = readEnabled;
        this.writeEnabled = writeEnabled;
    }
}
