/*
 * Camera session state callback whose two handlers only reject a null session with
 * NullPointerException and otherwise do nothing.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionStateCallback extends CameraCaptureSession.StateCallback {

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        cameraCaptureSession.getClass();
    }

    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        cameraCaptureSession.getClass();
    }
}
