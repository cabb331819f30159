package unnamed;

/**
 * What a camera is, as a use case merges its config for it (CameraX's CameraInfoInternal).
 */
public interface CameraDetails {
}
