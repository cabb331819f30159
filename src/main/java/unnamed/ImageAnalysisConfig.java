/*
 * Declares the image analysis option keys and wraps a ZoomSource as the settings these options are
 * read from.
 */
package unnamed;

/**
 * The config of the image analysis use case (CameraX's ImageAnalysisConfig): backpressure strategy
 * (0 keep only latest, 1 block producer), queue depth, image reader provider, output image format
 * (1 YUV_420_888, 2 RGBA_8888), output rotation and one-pixel-shift options. Its input format is
 * YUV_420_888 (35) unless set.
 */
public class ImageAnalysisConfig implements UseCaseConfig, Identifiable, Sized {
    public static final CameraOption BACKPRESSURE_STRATEGY = new CameraOption("camerax.core.imageAnalysis.backpressureStrategy", Integer.class, null);
    public static final CameraOption IMAGE_QUEUE_DEPTH = new CameraOption("camerax.core.imageAnalysis.imageQueueDepth", Integer.class, null);
    public static final CameraOption IMAGE_READER_PROVIDER = new CameraOption("camerax.core.imageAnalysis.imageReaderProxyProvider", Object.class, null);
    public static final CameraOption OUTPUT_IMAGE_FORMAT = new CameraOption("camerax.core.imageAnalysis.outputImageFormat", Integer.class, null);
    public static final CameraOption ONE_PIXEL_SHIFT_ENABLED = new CameraOption("camerax.core.imageAnalysis.onePixelShiftEnabled", Boolean.class, null);
    public static final CameraOption OUTPUT_ROTATION_ENABLED = new CameraOption("camerax.core.imageAnalysis.outputImageRotationEnabled", Boolean.class, null);

    /**
     * Returned by getConfig as this config's ExtraSettings.
     */
    public final ZoomSource source;

    public ImageAnalysisConfig(ZoomSource source) {
        this.source = source;
    }

    @Override
    public ExtraSettings getConfig() {
        return this.source;
    }

    @Override
    public int getIntegerOption() {
        // A value that has been set wins; 35 is only the fallback when the option is absent.
        return (Integer) retrieveOption(OutputOptions.INTEGER_OPTION, 35);
    }
}
