/*
 * Static checks on a use case's current config; the class cannot be instantiated.
 */
package unnamed;

/** CameraX's use-case type checks. */
public final class UseCaseTypes {
    private UseCaseTypes() {
    }

    /** Whether useCase's config names it a video capture (its capture type option). */
    public static boolean isVideoCapture(UseCase useCase) {
        UseCaseConfig config = useCase.currentConfig;
        // A null config or one without the capture type option gives false, and getCaptureType is
        // read only once the option is known to exist.
        return config != null && config.containsOption(UseCaseConfig.CAPTURE_TYPE)
                && config.getCaptureType() == CaptureType.VIDEO_CAPTURE;
    }
}
