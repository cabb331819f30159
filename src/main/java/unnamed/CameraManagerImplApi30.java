/*
 * An empty subclass that only forwards context and params to the API 29 constructor.
 */
package unnamed;

import android.content.Context;

/** CameraX's camera-manager implementation for API 30 and up: as API 29. */
public class CameraManagerImplApi30 extends CameraManagerImplApi29 {
    public CameraManagerImplApi30(Context context, CameraCompatParams params) {
        super(context, params);
    }
}
