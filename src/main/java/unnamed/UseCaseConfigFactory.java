/*
 * A single lookup keyed by capture type and mode; implementers return the matching default config.
 */
package unnamed;

/**
 * Gives the default config of each capture type for a capture mode (CameraX's
 * UseCaseConfigFactory); null when it has none.
 */
public interface UseCaseConfigFactory {
    ExtraSettings getConfig(CaptureType captureType, int captureMode);
}
