package unnamed;

/**
 * The QR scanner's camera session as the scan screen and its flash button read it (zxing-lite's
 * camera scan): whether its decode config changed, and the bound camera (CameraHandle, null until
 * bound). The scanner itself (PreviewBinder / CameraController) is one.
 */
public class CameraSession {
    public boolean configChanged;
    public CameraHandle camera;
}
