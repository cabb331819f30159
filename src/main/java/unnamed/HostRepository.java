package unnamed;

/**
 * The observable state of a camera (CameraX's camera state observable).
 */
public interface HostRepository {
}
