/*
 * Moves three capture events off the camera's calling thread: each override wraps its arguments
 * and an event code in a TaskRunner2 and hands it to the executor a, which later delivers it to b.
 * Events not overridden here keep the base callback's behaviour.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Executor;

/**
 * Runs a capture callback's events on an executor (CameraX CaptureCallbackExecutorWrapper):
 * a = the executor, b = the wrapped callback; TaskRunner2 kinds 0 to 2 deliver the events.
 */
public final class CaptureCallbackExecutorWrapper extends CameraCaptureSession.CaptureCallback {
    public final Executor a;
    public final CameraCaptureSession.CaptureCallback b;

    public CaptureCallbackExecutorWrapper(Executor executor, CameraCaptureSession.CaptureCallback wrapped) {
        this.a = executor;
        this.b = wrapped;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        // Code 0 marks a completed capture; the result object is passed as is, so b sees it later
        // on the executor's thread.
        this.a.execute(new TaskRunner2(this, session, request, result, 0));
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        // Code 1 marks a partial result.
        this.a.execute(new TaskRunner2(this, session, request, partialResult, 1));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        // Code 2 marks a failure; the CaptureFailure takes the result's place in the task.
        this.a.execute(new TaskRunner2(this, session, request, failure, 2));
    }
}
