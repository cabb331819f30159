/*
 * An empty subclass that only forwards context and params to the API 28 constructor.
 */
package unnamed;

import android.content.Context;

/** CameraX's camera-manager implementation for API 29 and up: as API 28. */
public class CameraManagerImplApi29 extends CameraManagerImplApi28 {
    public CameraManagerImplApi29(Context context, CameraCompatParams params) {
        super(context, params);
    }
}
