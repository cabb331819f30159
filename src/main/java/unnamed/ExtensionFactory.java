/*
 * Wraps a ZoomSource as a use-case config; getConfig hands back that same source as its
 * ExtraSettings.
 */
package unnamed;

/**
 * The config of a camera use case (CameraX's ExtensionConfig) read from its options.
 */
public final class ExtensionFactory implements UseCaseConfig, Identifiable, Sized {
    public final ZoomSource source;

    public ExtensionFactory(ZoomSource source) {
        this.source = source;
    }

    @Override
    public ExtraSettings getConfig() {
        return this.source;
    }
}
