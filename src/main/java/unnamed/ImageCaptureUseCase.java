/*
 * An abstract use-case base that only passes its config on to UseCase.
 */
package unnamed;

/**
 * A camera use case of CameraX (ImageCapture); the program names only its class (as the target class of
 * its config) and tests for it.
 */
public abstract class ImageCaptureUseCase extends UseCase {
    protected ImageCaptureUseCase(UseCaseConfig config) {
        super(config);
    }
}
