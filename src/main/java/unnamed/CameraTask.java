/*
 * Runs one of two steps on a LoadController, chosen by kind. Kind 0 clears the pending open and
 * close flags and then acts on the status code: it completes setup, closes the camera holder on a
 * recorded error, or reconfigures the camera. Any other kind forces the controller to CLOSED with
 * error 8, notifies listeners, releases the camera and cancels the timeout. It then either
 * finishes a pending task or completes setup.
 */
package unnamed;

public final class CameraTask implements Runnable {
    public final int kind;
    public final LoadController controller;

    public CameraTask(LoadController loadController, int i) {
        this.kind = i;
        this.controller = loadController;
    }

    @Override
    public final void run() {
        int i = this.kind;
        LoadController loadController = this.controller;
        switch (i) {
            case 0:
                loadController.pendingOpen = false;
                loadController.pendingClose = false;
                loadController.toString();
                int status = AppendUtil.getStatusCode(loadController.state);
                if (status == 1 || status == 5) {
                    // Statuses 1 and 5 require an empty pending-action list; checkState throws if
                    // actions are still queued, before setup is completed.
                    Preconditions2.checkState(null, loadController.pendingActions.isEmpty());
                    loadController.completeSetup();
                    return;
                } else {
                    if (status == 7) {
                        int errorCode = loadController.errorCode;
                        // A nonzero error code makes status 7 end with the camera holder closed;
                        // with code 0 the camera is configured again.
                        if (errorCode != 0) {
                            "OpenCameraConfigAndClose in error: ".concat(LoadController.describeError(errorCode));
                            loadController.toString();
                            loadController.cameraHolder.close();
                            return;
                        }
                        loadController.configureCamera(false);
                        return;
                    }
                    loadController.toString();
                    return;
                }
            default:
                loadController.toString();
                // States 1 and 2 are left untouched, so a controller already in either state is
                // not closed twice.
                if (loadController.state == 2 || loadController.state == 1) {
                    return;
                }
                ErrorInfo errorInfo = new ErrorInfo(8, null);
                loadController.stateHolder.setState(CameraStatus.CLOSED, errorInfo);
                loadController.notifyState(2, errorInfo, true);
                loadController.cameraHolder.release();
                loadController.timeoutTask.cancel();
                // When a task is still pending, completion waits for it through closeAfterPending;
                // otherwise setup is completed right away.
                if (loadController.pendingTask != null) {
                    loadController.closeAfterPending();
                    return;
                } else {
                    loadController.completeSetup();
                    return;
                }
        }
    }
}
