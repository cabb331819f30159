/*
 * Hands one camera availability event for one camera id to the holder's callback. Kind 0 reports
 * the camera as available, and every other kind reports it as unavailable.
 */
package unnamed;

public final class CameraCallbackRunnable implements Runnable {
    public final int kind;
    public final CameraAvailabilityHolder owner;
    public final String cameraId;

    public CameraCallbackRunnable(CameraAvailabilityHolder holder, String str, int i) {
        this.kind = i;
        this.owner = holder;
        this.cameraId = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.callback.onCameraAvailable(this.cameraId);
                return;
            default:
                this.owner.callback.onCameraUnavailable(this.cameraId);
                return;
        }
    }
}
