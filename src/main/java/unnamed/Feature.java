package unnamed;

/**
 * A camera feature that can be asked for as part of a feature group (CameraX's GroupableFeature);
 * CameraFeature is one.
 */
public interface Feature {
}
