/*
 * Carries the handler for camera-manager callbacks. A null handler makes the manager post to a new
 * main-looper handler.
 */
package unnamed;

import android.os.Handler;

/** The camera-manager params before API 28: the handler its callbacks run on (may be null: main). */
public final class CameraHandlerHolder extends CameraCompatParams {
    public final Handler handler;

    public CameraHandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
