/*
 * An abstract camera use case whose only code passes its config up to UseCase.
 */
package unnamed;

/**
 * A camera use case of CameraX (StreamSharing); the program names only its class (as the target class of
 * its config) and tests for it.
 */
public abstract class StreamSharing extends UseCase {
    protected StreamSharing(UseCaseConfig config) {
        super(config);
    }
}
