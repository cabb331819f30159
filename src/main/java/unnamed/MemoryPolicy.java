/*
 * Four constants, one for each combination of the read and write flags, fixed in the constructor.
 */
package unnamed;

/** Whether an image request may read and write the memory cache (Coil's CachePolicy). */
public enum MemoryPolicy {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false);

    public final boolean readEnabled;
    public final boolean writeEnabled;

    MemoryPolicy(boolean readEnabled, boolean writeEnabled) {
        this.readEnabled = readEnabled;
        this.writeEnabled = writeEnabled;
    }
}
