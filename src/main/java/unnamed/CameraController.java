package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

/**
 * The QR scan screen's camera controller (zxing-lite's DefaultCameraScan), see PreviewBinder.
 */
public final class CameraController extends PreviewBinder {
    public CameraController(AppCompatActivity activity, PreviewView previewView) {
        super(activity, previewView);
    }
}
