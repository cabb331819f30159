/*
 * Holds three output option keys and a static check that throws when they are combined in a way
 * that is not allowed.
 */
package unnamed;

/**
 * The image-output options of a camera use case config (CameraX ImageOutputConfig): the
 * resolution selector key (targetResolution here) and the check that the size options are not
 * mixed.
 */
public final class ImageConfig {
    public static final CameraOption targetAspectRatio = new CameraOption("camerax.core.imageOutput.targetAspectRatio", Integer.class, null);
    public static final CameraOption targetSize = new CameraOption("camerax.core.imageOutput.targetResolution", android.util.Size.class, null);
    /**
     * Keyed as the resolution selector; the resolution key is held by targetSize.
     */
    public static final CameraOption targetResolution = new CameraOption("camerax.core.imageOutput.resolutionSelector", Object.class, null);

    private ImageConfig() {
    }

    /**
     * A target aspect ratio and a target size may not be set together, and neither may be set
     * with a resolution selector (ImageOutputConfig.validateConfig).
     */
    public static void validate(UseCaseConfig config) {
        // Presence is tested with a null default, so any stored non-null value counts as set.
        boolean hasAspectRatio = config.retrieveOption(targetAspectRatio, null) != null;
        boolean hasSize = config.retrieveOption(targetSize, null) != null;
        if (hasAspectRatio && hasSize) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
        // Trace: a selector together with an aspect ratio throws here; a selector alone, or either
        // size option alone, passes both checks.
        if (config.retrieveOption(targetResolution, null) != null && (hasAspectRatio || hasSize)) {
            throw new IllegalArgumentException("Cannot use setTargetResolution or setTargetAspectRatio with setResolutionSelector on the same config.");
        }
    }
}
