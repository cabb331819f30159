/*
 * Adds the rotation option key to the use-case config, with a reader for it.
 */
package unnamed;

/**
 * Options of a use case's output (CameraX's ImageOutputConfig): the target rotation.
 */
public interface Identifiable extends UseCaseConfig {
    CameraOption targetRotation = new CameraOption("camerax.core.imageOutput.targetRotation", int.class, null);

    default int getTargetRotation() {
        // An unset rotation reads as 0.
        return (Integer) retrieveOption(targetRotation, 0);
    }
}
