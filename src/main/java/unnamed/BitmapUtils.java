/*
 * Holds one shared array of every Bitmap.Config, read once when the class loads.
 */
package unnamed;

import android.graphics.Bitmap;

/** Bitmap helpers of the image copies: CONFIGS lists the bitmap configs. */
public final class BitmapUtils {
    public static final Bitmap.Config[] CONFIGS = Bitmap.Config.values();

    private BitmapUtils() {
    }
}
