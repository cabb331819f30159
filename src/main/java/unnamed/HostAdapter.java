package unnamed;

/**
 * The controls of a camera (CameraX's CameraControlInternal).
 */
public interface HostAdapter {
}
