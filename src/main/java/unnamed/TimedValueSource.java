package unnamed;

/**
 * Read-only source that pairs a value snapshot with its kind, timestamp and state.
 */
public interface TimedValueSource {
    ValueSnapshot value();

    int kind();

    long timestamp();

    int state();

    /** CameraX ImageInfo.getTimestamp under its library name (= timestamp()). */
    default long getTimestamp() {
        return timestamp();
    }
}
