/*
 * An abstract use case that only forwards its config to UseCase; subclasses supply all behaviour.
 */
package unnamed;

/**
 * A camera use case of CameraX (an extensions session); the program names only its class (as the target class of
 * its config) and tests for it.
 */
public abstract class ExtensionUseCase extends UseCase {
    protected ExtensionUseCase(UseCaseConfig config) {
        super(config);
    }
}
