/*
 * Adds nothing of its own. The constructor passes context and params to Camera2Compat, which
 * provides the behaviour.
 */
package unnamed;

import android.content.Context;

/** CameraX's camera-manager implementation for API 28 and up: the executor-based camera calls, with the API 28 shutter-sound failure turned into CameraErrorException (Camera2Compat). */
public class CameraManagerImplApi28 extends Camera2Compat {
    public CameraManagerImplApi28(Context context, CameraCompatParams params) {
        super(context, params);
    }
}
