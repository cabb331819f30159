/*
 * Six capture kinds; ordinals follow declaration order, IMAGE_CAPTURE first.
 */
package unnamed;

/**
 * What a camera use case captures (CameraX's UseCaseConfigFactory.CaptureType).
 */
public enum CaptureType {
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    METERING_REPEATING
}
