/*
 * Runnable that delivers one camera device state event for a stored device to the forwarder's
 * callback, so the event can be handed to an executor or handler and run later.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraStateDispatcher implements Runnable {
    public final int kind;
    public final CameraDeviceStateForwarder forwarder;
    public final CameraDevice device;

    public CameraStateDispatcher(CameraDeviceStateForwarder forwarder, CameraDevice device, int kind) {
        this.kind = kind;
        this.forwarder = forwarder;
        this.device = device;
    }

    @Override
    public final void run() {
        // kind 0 reports closed, 1 reports disconnected, and any other value reports opened; the
        // callback is cast to CameraDevice.StateCallback, so it must be one.
        switch (kind) {
            case 0:
                ((CameraDevice.StateCallback) forwarder.callback).onClosed(device);
                break;
            case 1:
                ((CameraDevice.StateCallback) forwarder.callback).onDisconnected(device);
                break;
            default:
                ((CameraDevice.StateCallback) forwarder.callback).onOpened(device);
                break;
        }
    }
}
