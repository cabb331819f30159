/*
 * Holds the scanner's shared state in public fields that the camera-binding and frame-analysis
 * code read and write directly. The activity doubles as the lifecycle owner, and the result
 * callback and result data are created with the object. The camera, analyzer, resolution and
 * provider future stay null until other code sets them. The two volatile flags gate analysis
 * across threads.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

/**
 * The QR scanner's camera (zxing-lite's BaseCameraScan) as the camera binding (TaskDispatcher5
 * case 4) and the frame analyzer (ClickDispatcher kind 6) read it: the activity (also its
 * lifecycle) and preview view (holder), the decoder, the resolution, the camera provider future,
 * the bound camera (CameraSession.camera), whether frames are analyzed (scanning and not paused), and the results.
 * CameraController is this class as the scan activity builds it.
 */
public class PreviewBinder extends CameraSession {
    /** The frame analyzer's result callback: target is this scanner. */
    public static final class ResultCallback {
        public final PreviewBinder target;

        /**
         * Package-private, so only code in this package creates a callback; each PreviewBinder
         * makes its own when it is constructed.
         */
        ResultCallback(PreviewBinder target) {
            this.target = target;
        }
    }

    public final AppCompatActivity activity;
    public final LifecycleOwner lifecycle;
    public final PreviewView holder;
    public final ResultCallback resultCallback = new ResultCallback(this);
    public final ScanResultData resultData = new ScanResultData();
    public CameraSession session;
    /** The camera the use cases are bound to (null until bound). */
    public CameraHandle camera;
    public ImageAnalyzer imageAnalyzer;
    public MultiListener mAnalysisListener;
    public CameraResolution resolution;
    public ListenableFuture cameraProviderFuture;
    /**
     * Volatile because one thread reads these while another changes them. scanning starts true and
     * paused false, so a new scanner analyzes frames at once.
     */
    public volatile boolean scanning = true;
    public volatile boolean paused;

    public PreviewBinder(AppCompatActivity activity, PreviewView previewView) {
        this.activity = activity;
        // The activity itself is the LifecycleOwner the camera use cases follow.
        this.lifecycle = activity;
        this.holder = previewView;
    }

    /** Whether frames are analyzed now. */
    public boolean isActive() {
        // For example, scanning true with paused true gives false; scanning false gives false
        // whatever paused holds.
        return this.scanning && !this.paused;
    }
}
