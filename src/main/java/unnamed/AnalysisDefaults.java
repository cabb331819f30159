/*
 * Builds the image-analysis default config once, in the static initialiser, so every getConfig
 * call returns the same object. Two of the options are keyed by a name string; their values are 1
 * and 0.
 */
package unnamed;

/**
 * The default config of image analysis (CameraX's ImageAnalysis.Defaults): queue depth 6, target
 * aspect ratio 4:3 (0), dynamic range SDR; CONFIG is that config.
 */
public final class AnalysisDefaults {
    public static final UseCaseConfig CONFIG;

    static {
        MutableOptions options = MutableOptions.create();
        options.insertOption(ImageAnalysisConfig.IMAGE_QUEUE_DEPTH, 6);
        options.insertOption(new CameraOption("camerax.core.useCase.surfaceOccupancyPriority", Integer.class, null), 1);
        options.insertOption(new CameraOption("camerax.core.imageOutput.targetAspectRatio", Integer.class, null), 0);
        CameraUseCaseConfig builder = new CameraUseCaseConfig(options, 3);
        CONFIG = new ImageAnalysisConfig(ZoomSource.from(builder.config));
    }

    public UseCaseConfig getConfig() {
        return CONFIG;
    }
}
