/*
 * Wraps one android Bitmap and maps its Bitmap.Config to a small integer kind.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Compose's AndroidImageBitmap on the draw copy: an android Bitmap as an image bitmap. key() is its
 * ImageBitmapConfig (0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu).
 */
public final class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int key() {
        // The checks run in order, and anything unmatched, including ARGB_8888 and a null config,
        // gives 0.
        Bitmap.Config config = this.bitmap.getConfig();
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config == Bitmap.Config.RGBA_F16) {
            return 3;
        }
        if (config == Bitmap.Config.HARDWARE) {
            return 4;
        }
        return 0;
    }
}
