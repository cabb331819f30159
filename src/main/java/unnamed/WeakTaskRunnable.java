/*
 * Runs one of three small tasks against an object held only weakly, and does nothing once that
 * object has been collected. Mode 0 tells a DownloadEngine to run its pending work. Mode 1 clears
 * a ControllerState's firstScheduled flag, and any other mode clears its secondScheduled flag.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakTaskRunnable implements Runnable {
    public final int mode;
    public final WeakReference target;

    /**
     * Both switch branches store the same weak reference to the state. Only the mode differs
     * between instances.
     */
    public WeakTaskRunnable(ControllerState controllerState, int mode) {
        this.mode = mode;
        switch (mode) {
            case 2:
                this.target = new WeakReference(controllerState);
                break;
            default:
                this.target = new WeakReference(controllerState);
                break;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Reference reference = this.target;
        switch (this.mode) {
            case 0:
                if (reference.get() != null) {
                    ((DownloadEngine) reference.get()).runPending();
                    return;
                }
                return;
            case 1:
                if (reference.get() != null) {
                    ((ControllerState) reference.get()).firstScheduled = false;
                    return;
                }
                return;
            default:
                if (reference.get() != null) {
                    ((ControllerState) reference.get()).secondScheduled = false;
                    return;
                }
                return;
        }
    }

    /**
     * This constructor always sets mode 0, the engine's pending-work task.
     */
    public WeakTaskRunnable(DownloadEngine downloadEngine) {
        this.mode = 0;
        this.target = new WeakReference(downloadEngine);
    }
}
