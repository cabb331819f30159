/*
 * Forwards each total capture result to the result listener of the wrapped CaptureController and
 * returns false every time, whatever that listener does.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultListener implements CaptureCallback {
    public final CaptureController callback;

    public CaptureResultListener(CaptureController captureController) {
        this.callback = captureController;
    }

    @Override // unnamed.CaptureCallback
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        this.callback.resultListener.onResult(totalCaptureResult);
        return false;
    }

}
