package unnamed;

/** The scanner camera's size settings under the name SaomaActivity makes them by (ResolutionRequest). */
public final class CameraResolution extends ResolutionRequest {
}
