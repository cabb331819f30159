/*
 * Stand-in for CameraX (androidx.camera), which no registry serves: the camera is a device, and
 * this build has none. Only the members the program calls; no device is listed, so no quirk is
 * reported for any device.
 */
package androidx.camera.view.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class SurfaceViewStretchedQuirk implements Quirk {
}
