/*
 * The camera preview use case. Setting a surface provider marks it active or inactive in the base
 * UseCase. Its default config is taken from the factory's PREVIEW entry, passed through the
 * builder, and returned as a ZoomState.
 */
package unnamed;

/**
 * The camera preview use case (CameraX's Preview): frames go to the surface provider's surface
 * (the PreviewView stand-in's).
 */
public class PreviewUseCase extends UseCase {
    /** The default implementation mode. */
    public static final int DEFAULT_MODE = 0;

    public int useCaseMode;
    public Object surfaceProvider;

    public PreviewUseCase(UseCaseConfig config) {
        super(config);
    }

    /** Sets where frames are drawn (the camera asks it for a surface once bound). */
    public void setSurfaceProvider(Object provider) {
        this.surfaceProvider = provider;
        // null makes the use case inactive; any non-null provider, even the same one again,
        // notifies active.
        if (provider == null) {
            notifyInactive();
        } else {
            notifyActive();
        }
    }

    @Override
    public UseCaseConfig getDefaultConfig(boolean applyDefaults, UseCaseConfigFactory factory) {
        ExtraSettings config = factory.getConfig(CaptureType.PREVIEW, 1);
        // When the factory has no PREVIEW config the default is null; otherwise the builder's
        // config is wrapped as the result.
        return config == null ? null : new ZoomState(ZoomSource.from(getUseCaseConfigBuilder(config).config));
    }

    @Override
    public CameraUseCaseConfig getUseCaseConfigBuilder(ExtraSettings config) {
        // Wraps the options in mutable form so the builder can change them.
        return new CameraUseCaseConfig(MutableOptions.from(config), 5);
    }

    @Override
    public String toString() {
        // For example, a use case named X gives "Preview:X".
        return "Preview:".concat(getName());
    }
}
