/*
 * Ordinals run from 0 for PREVIEW to 4 for UNDEFINED.
 */
package unnamed;

/** The kind of a camera use case for feature groups (CameraX's UseCaseType). */
public enum UseCaseKind {
    PREVIEW,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    UNDEFINED
}
