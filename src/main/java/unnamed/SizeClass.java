/*
 * Declaration order matters: ordinals rise with size, and NOT_SUPPORT comes after every real
 * class.
 */
package unnamed;

import android.util.Size;

/**
 * The size class of a camera output stream (CameraX's SurfaceConfig.ConfigSize), smallest first.
 * The classes of the feature-combination table stand for one fixed size each.
 */
public enum SizeClass {
    VGA(null),
    /**
     * Only this and S1440P_4_3 carry a Size; here it is 1280x720, whose 16:9 ratio the name
     * records.
     */
    S720P_16_9(new Size(1280, 720)),
    PREVIEW(null),
    S1440P_4_3(new Size(1920, 1440)),
    RECORD(null),
    MAXIMUM(null),
    ULTRA_MAXIMUM(null),
    NOT_SUPPORT(null);

    /** The fixed size of a feature-combination class, null for the others. */
    public final Size size;

    SizeClass(Size size) {
        this.size = size;
    }
}
