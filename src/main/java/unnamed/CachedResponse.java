/*
 * Read-only accessors for capture metadata. Implementations supply the tag store, version,
 * timestamp, and the source, type and mode values.
 */
package unnamed;

/**
 * The capture metadata of a camera frame (CameraX CameraCaptureResult): its tag bundle, the
 * auto-focus mode (unboxed: 1 is UNKNOWN), the timestamp, and the auto-exposure, auto-focus and
 * auto-white-balance states.
 */
public interface CachedResponse {
    ResponseStore getStore();

    int getVersion();

    long getTimestamp();

    FocusState getSource();

    ResponseType getType();

    ResponseMode getMode();
}
