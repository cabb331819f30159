package unnamed;

/** What a camera-manager implementation is built with (CameraX's CameraManagerCompat params). */
public class CameraCompatParams {
}
