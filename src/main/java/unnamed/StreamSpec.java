/*
 * The uses of a camera output stream, one constant per kind of use.
 */
package unnamed;

/**
 * The use of a camera output stream (CameraX's stream use case), part of a surface config.
 */
public enum StreamSpec {
    DEFAULT,
    PREVIEW,
    STILL_CAPTURE,
    VIDEO_RECORD,
    PREVIEW_VIDEO_STILL,
    VIDEO_CALL
}
