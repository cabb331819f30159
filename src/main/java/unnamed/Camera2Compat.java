/*
 * Wraps a CameraManager delegate: availability callbacks and camera opening pass straight through,
 * and chosen failures become CameraErrorException. getCameraCharacteristics and openCamera both
 * use isShutterSoundError to rewrap that API-28 failure. Other runtime exceptions are rethrown
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import java.util.concurrent.Executor;

public class Camera2Compat extends CameraManagerImpl {

    // Detects the plain RuntimeException thrown from _enableShutterSound on API 28.
    public static boolean isShutterSoundError(RuntimeException runtimeException){
        // The match uses equals on the class, so a subclass of RuntimeException never counts; only
        // that exact type on SDK 28 does.
        if (Build.VERSION.SDK_INT == 28 && runtimeException.getClass().equals(RuntimeException.class)) {
            StackTraceElement[] stackTrace = runtimeException.getStackTrace();
            // Only the top stack frame is checked; a null or empty trace gives false.
            if (stackTrace != null && stackTrace.length > 0 && "_enableShutterSound".equals(stackTrace[0].getMethodName())) {
                return true;
            }
        }
        return false;
    }


    public Camera2Compat(Context context, CameraCompatParams params) {
        super(context, params);
    }

    @Override
    public final void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        ((CameraManager) delegate).registerAvailabilityCallback(executor, availabilityCallback);
    }

    @Override
    public final void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback availabilityCallback) {
        ((CameraManager) delegate).unregisterAvailabilityCallback(availabilityCallback);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String s) throws CameraErrorException {
        try {
            return super.getCameraCharacteristics(s);
        } catch (RuntimeException runtimeException) {
            // Other runtime errors from the superclass lookup keep their original type.
            if (isShutterSoundError(runtimeException)) {
                throw new CameraErrorException(runtimeException);
            }
            throw runtimeException;
        }
    }

    @Override
    public void openCamera(String s, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraErrorException {
        try {
            ((CameraManager) delegate).openCamera(s, executor, stateCallback);
        } catch (CameraAccessException e) {
            // The checked access failure is wrapped so callers deal with one error type.
            throw new CameraErrorException(e);
        }
        catch (IllegalArgumentException | SecurityException e) {
            throw e;
        }
        catch (RuntimeException e){
            if (isShutterSoundError(e)) {
                throw new CameraErrorException(e);
            }
            throw e;
        }
    }
}
