/*
 * Wraps a ZoomSource as a capture config whose options come from it.
 */
package unnamed;

/**
 * The config of a camera use case (CameraX's ImageCaptureConfig) read from its options.
 */
public final class ImageCaptureFactory implements UseCaseConfig, Identifiable, Sized {
    public final ZoomSource source;

    public ImageCaptureFactory(ZoomSource source) {
        this.source = source;
    }

    @Override
    public ExtraSettings getConfig() {
        return this.source;
    }
}
