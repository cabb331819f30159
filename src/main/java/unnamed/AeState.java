/*
 * Five states in a fixed order; any code that stores or compares ordinal() depends on that order.
 */
package unnamed;

/**
 * The auto-white-balance state of a camera frame (CameraX's CameraCaptureMetaData.AwbState).
 */
public enum AeState {
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED
}
