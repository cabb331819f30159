/*
 * Describes one capture-session output: its main surface, the surfaces that share it, a mirror
 * mode and a dynamic range.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One output of a capture session (CameraX's SessionConfig.OutputConfig): its surface and the
 * surfaces sharing it.
 */
public final class OutputGroup {
    public final CameraSurface surface;
    public final List sharedSurfaces;
    public final int mirrorMode;
    public final Object dynamicRange;

    public OutputGroup(CameraSurface surface, List sharedSurfaces, int mirrorMode, Object dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.mirrorMode = mirrorMode;
        this.dynamicRange = dynamicRange;
    }

    public OutputGroup(CameraSurface surface) {
        // The single-surface form has no shared surfaces, a mirror mode of -1 and no dynamic range
        // (null).
        this(surface, Collections.emptyList(), -1, null);
    }
}
