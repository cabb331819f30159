/*
 * Forwards characteristic queries and camera opening to the platform CameraManager held by the
 * base class. It rethrows CameraAccessException as CameraErrorException, so callers see a single
 * checked exception type.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

/**
 * Implementation of compatibility support for CameraManager.
 */
public class CameraManagerCompatImpl extends Camera2Compat {

    public CameraManagerCompatImpl(Context context, MessageHub availableCameraIds) {
        super(context, availableCameraIds);
    }

    @Override
    public final CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraErrorException {
        try {
            // The inherited manager field is cast to CameraManager, so it must hold one or these
            // calls throw ClassCastException.
            return ((CameraManager) manager).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException cameraAccess) {
            throw new CameraErrorException(cameraAccess);
        }
    }

    @Override
    public final void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback
        callback) throws CameraErrorException {
        // Uses the executor overload of openCamera, which the platform offers from API 28, so
        // callback events arrive on the given executor.
        try {
            ((CameraManager) manager).openCamera(
                    cameraId,
                    executor,
                    callback
            );
        } catch (CameraAccessException cameraAccess) {
            throw new CameraErrorException(cameraAccess);
        }
    }
}
