/*
 * Enumerates the four kinds of groupable camera feature that feature-group resolution tells apart.
 */
package unnamed;

/**
 * The kind of a groupable camera feature (CameraX's FeatureTypeInternal): dynamic range, frame-rate
 * range, video stabilization or image (capture output) format.
 */
public enum FeatureType {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT
}
