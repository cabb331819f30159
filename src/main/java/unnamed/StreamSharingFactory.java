/*
 * Wraps a ZoomSource, which getConfig returns as the config's options.
 */
package unnamed;

/**
 * The config of a camera use case (CameraX's StreamSharingConfig) read from its options.
 */
public final class StreamSharingFactory implements UseCaseConfig, Identifiable, Sized {
    public final ZoomSource source;

    public StreamSharingFactory(ZoomSource source) {
        this.source = source;
    }

    @Override
    public ExtraSettings getConfig() {
        // The same source object is returned on every call, never a copy.
        return this.source;
    }
}
