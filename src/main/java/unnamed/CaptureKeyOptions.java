/*
 * Turns a Camera2 capture request key into a CameraOption whose id is the key name behind a fixed
 * prefix.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

/**
 * Camera2 capture request keys as camera options (CameraX's Camera2ImplConfig).
 */
public final class CaptureKeyOptions {
    private CaptureKeyOptions() {
    }

    /** The option that sets key on capture requests. */
    public static CameraOption optionFor(CaptureRequest.Key key) {
        // A key named android.control.aeMode gets the id
        // camera2.captureRequest.option.android.control.aeMode; Object.class lets any value type
        // be stored.
        return new CameraOption("camera2.captureRequest.option." + key.getName(), Object.class, key);
    }
}
