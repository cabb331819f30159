/*
 * Stateless conversions: an angle folded into one turn, a rectangle reduced to its width and
 * height, and a long holding two ints repacked as a long holding two float bit patterns.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

/** Size helpers of the camera and layout copies (CameraX TransformUtils, Compose IntSize.toSize). */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** Degrees brought into 0..359 (CameraX TransformUtils.within360): -90 gives 270. */
    public static int wrapDegrees(int degrees) {
        // Java's % keeps the sign, so adding 360 before the second % lifts negatives: -450 gives
        // -90, then 270; 720 gives 0. The first % keeps the sum well inside int range.
        return (degrees % 360 + 360) % 360;
    }

    /** The size of a rectangle (CameraX TransformUtils.rectToSize). */
    public static Size sizeOf(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    /** A packed IntSize as a packed float Size (Compose IntSize.toSize). */
    public static long toSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        // Width goes to the high 32 bits. The mask stops a negative height pattern from
        // sign-extending over them, so (3, 5) gives 0x4040000040A00000.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
