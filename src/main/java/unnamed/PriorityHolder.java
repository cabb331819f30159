/*
 * Keeps a reference to a CameraManager.AvailabilityCallback so that priority changes can be passed
 * on to it; the class itself only stores the callback.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

/** Forwards camera-access priority changes to a camera availability callback (TaskDispatcher5 kind 14). */
public final class PriorityHolder {
    public final CameraManager.AvailabilityCallback listener;

    public PriorityHolder(CameraManager.AvailabilityCallback listener) {
        this.listener = listener;
    }
}
