/*
 * Declares the zoom operations a camera controller exposes: reading sensor and zoom bounds,
 * resetting, applying a ratio through a future completer, and taking capture results.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface CameraZoomController {

    void onCaptureCompleted(TotalCaptureResult totalCaptureResult);

    Rect getActiveArraySize();

    float getMaxZoom();

    float getMinZoom();

    void resetZoom();

    void setPreviewCallback(CameraUseCaseConfig cameraUseCaseConfig);

    void setZoomRatio(float f, CallbackToFutureAdapter.Completer futureCompleter);
}
