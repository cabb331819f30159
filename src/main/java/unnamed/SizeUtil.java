/*
 * Holds a shared zero Size and an area helper for camera sizes.
 */
package unnamed;

import android.util.Size;

/**
 * Size helpers of the camera code.
 */
public final class SizeUtil {
    /** The zero size. */
    public static final Size DEFAULT_SIZE = new Size(0, 0);

    private SizeUtil() {
    }

    /** width times height. */
    public static int area(Size size) {
        // Multiplication is in int: 1920x1080 gives 2073600, and any side of 0 gives 0.
        return size.getWidth() * size.getHeight();
    }
}
