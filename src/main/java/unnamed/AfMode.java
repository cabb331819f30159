/*
 * Seven states in a fixed order, each focused state paired with a not-focused one; ordinal()
 * values follow the declaration order.
 */
package unnamed;

/**
 * The auto-focus state of a camera frame (CameraX's CameraCaptureMetaData.AfState).
 */
public enum AfMode {
    UNKNOWN,
    INACTIVE,
    SCANNING,
    PASSIVE_FOCUSED,
    PASSIVE_NOT_FOCUSED,
    LOCKED_FOCUSED,
    LOCKED_NOT_FOCUSED
}
