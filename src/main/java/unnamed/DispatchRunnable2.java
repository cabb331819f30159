/*
 * Packs one deferred call and its arguments into a Runnable; kind picks the branch, which casts
 * target and payload to the types it expects and passes code as its int argument, such as a
 * request code, error code, list position or torch mode. Kinds 0 to 8 each have their own branch,
 * and any other kind runs the torch branch. The two constructors take their arguments in different
 * orders but fill the same four fields.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run; a value outside 0 to 8 falls through to the torch branch under
     * default.
     */
    public final int kind;
    public final Object target;
    public final int code;
    public final Object payload;

    public DispatchRunnable2(Object target, int code, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ErrorMessageHandler handler = (ErrorMessageHandler) this.target;
                CharSequence message = (CharSequence) this.payload;
                handler.onErrorMessage(this.code, message);
                return;
            }
            case 1: {
                PendingDownloadsLoader pendingDownloadsLoader = (PendingDownloadsLoader) this.target;
                DownloadTaskManager manager = (DownloadTaskManager) this.payload;
                pendingDownloadsLoader.handleTask(this.code, manager);
                return;
            }
            case 2: {
                PendingDownloadsLoader pendingDownloadsLoader = (PendingDownloadsLoader) this.target;
                ResultInfo info = (ResultInfo) this.payload;
                pendingDownloadsLoader.handleResult(this.code, info);
                return;
            }
            case 3: {
                CaptureHolder captureHolder = (CaptureHolder) this.target;
                CameraCaptureSession session = (CameraCaptureSession) this.payload;
                ((CameraCaptureSession.CaptureCallback) captureHolder.callback).onCaptureSequenceAborted(session, this.code);
                return;
            }
            case 4: {
                CameraDeviceStateForwarder cameraDeviceStateForwarder = (CameraDeviceStateForwarder) this.target;
                CameraDevice device = (CameraDevice) this.payload;
                ((CameraDevice.StateCallback) cameraDeviceStateForwarder.parent).onError(device, this.code);
                return;
            }
            // Delivers an activity result to a registered callback, or stores it when none is
            // registered yet.
            case 5: {
                ResultRegistry registry = (ResultRegistry) this.target;
                Object value = ((MutableRef) this.payload).value;
                // The request code is mapped to a key; an unknown code has no key, and the result
                // is dropped.
                String key = (String) registry.requestKeys.get(this.code);
                if (key != null) {
                    LauncherEntry entry = (LauncherEntry) registry.launchers.get(key);
                    if ((entry != null ? entry.callback : null) == null) {
                        // No callback registered yet: keep the result until one is.
                        registry.unregistered.remove(key);
                        registry.pendingResults.put(key, value);
                    } else {
                        EventSource callback = entry.callback;
                        // The result is delivered only while the key is still in launched, and
                        // removing it means a later result for the same launch is not delivered.
                        if (registry.launched.remove(key)) {
                            callback.onResult(value);
                        }
                    }
                }
                return;
            }
            case 6: {
                ResultRegistry registry = (ResultRegistry) this.target;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.payload;
                // Turns a failed intent-sender launch into a result with result code 0 (cancelled)
                // that carries the exception as an extra, so it reaches the caller through the
                // normal result path.
                Intent intent = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                registry.dispatchResult(this.code, 0, intent);
                return;
            }
            case 7:
                ((IndexedValueCallback) ((CallbackHolder) this.target).callback).accept(this.code, this.payload);
                return;
            case 8: {
                DownloadListFragment fragment = (DownloadListFragment) this.target;
                int position = this.code;
                DownloadTask task = (DownloadTask) this.payload;
                // Any Throwable is swallowed, including a position outside the adapter's items or
                // a null item or task hitting getClass, and the row is then left unchanged.
                try {
                    FileItem item = (FileItem) fragment.getAdapter().items.get(position);
                    item.getClass();
                    task.getClass();
                    item.task = task;
                    fragment.getAdapter().notifyItemChanged(position);
                } catch (Throwable ignored) {
                }
                return;
            }
            default: {
                TorchController torchController = (TorchController) this.target;
                BooleanCallback callback = (BooleanCallback) this.payload;
                // The checks run in order: with no flash unit the request fails, with an inactive
                // camera the torch mode is reset to 0 before failing, and otherwise the mode is
                // applied.
                if (!torchController.hasFlash) {
                    if (callback != null) {
                        callback.onError(new IllegalStateException("No flash unit"));
                    }
                } else if (!torchController.active) {
                    torchController.applyTorchMode(0);
                    if (callback != null) {
                        callback.onError(new ConfigException("Camera is not active."));
                    }
                } else {
                    CaptureControl cameraControl = torchController.cameraControl;
                    int mode = this.code;
                    // Any nonzero mode counts as enabled; for example, mode 1 sets torchEnabled to
                    // true and mode 0 sets it to false.
                    torchController.torchEnabled = mode != 0;
                    cameraControl.setTorchMode(mode);
                    torchController.applyTorchMode(mode);
                    // A callback still waiting from an earlier request is failed before the new
                    // one replaces it, so at most one callback is pending.
                    BooleanCallback pendingCallback = torchController.pendingCallback;
                    if (pendingCallback != null) {
                        pendingCallback.onError(new ConfigException("There is a new enableTorch being set"));
                    }
                    torchController.pendingCallback = callback;
                }
                return;
            }
        }
    }

    public DispatchRunnable2(Object target, Object payload, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }
}
