/*
 * Stand-in for CameraX (androidx.camera), which no registry serves: the camera is a device, and
 * this build has none. Only the members the program calls; no device is listed, so no quirk is
 * reported for any device.
 */
package androidx.camera.core.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;
import java.util.Collections;
import java.util.Set;

public class LargeJpegImageQuirk implements Quirk {
    public static final Set<String> a = Collections.emptySet();
}
