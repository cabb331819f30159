/*
 * A thin subclass of PreviewBinder. It passes the activity and preview view straight to the
 * superclass and adds one loader field, which stays null unless it is assigned.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

/**
 * The QR scan screen's camera controller (zxing-lite's DefaultCameraScan), see PreviewBinder.
 */
public final class CameraController extends PreviewBinder {
    /**
     * The camera state monitor's view loader (DismissRunnable kind 0 -> TaskDispatcher5 kind 12):
     * shows the loading view while the camera is active, else the empty view. Not set by the
     * scanner (no DismissRunnable is built for it).
     */
    public LoadController loader;

    public CameraController(AppCompatActivity activity, PreviewView previewView) {
        super(activity, previewView);
    }
}
