/*
 * Stand-in for CameraX (androidx.camera), which no registry serves: the camera is a device, and
 * this build has none. Only the members the program calls; no device is listed, so no quirk is
 * reported for any device.
 */
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class ExtraCroppingQuirk implements Quirk {
    public static boolean c() {
        return false;
    }
}
