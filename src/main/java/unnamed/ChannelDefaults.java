package unnamed;

/**
 * Holds the default buffer size used by channels.
 */
public final class ChannelDefaults {

    /**
     * Singleton instance of `ChannelDefaults`.
     */
    public static final ChannelDefaults instance = new ChannelDefaults();

    /**
     * Default buffer size for channels.
     */
    public static final int defaultBufferSize;

    static {
        // Reads the "kotlinx.coroutines.channels.defaultBuffer" system property, with 64 as the default.
        defaultBufferSize = (int) SnapshotUtils.getSystemLongProperty(
                "kotlinx.coroutines.channels.defaultBuffer",
                64,
                1,
                2147483646
        );
    }
}
