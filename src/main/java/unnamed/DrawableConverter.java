/*
 * Picks the image wrapper for a drawable. A BitmapDrawable is reduced to its bitmap, and any other
 * drawable is kept whole.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Drawables as decoded images (Coil's asImage): a bitmap drawable gives its bitmap as a
 * BitmapImage, any other drawable a DrawableImage.
 */
public final class DrawableConverter {
    private DrawableConverter() {
    }

    public static DrawableRef wrap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return new BitmapImage(((BitmapDrawable) drawable).getBitmap());
        }
        return new DrawableImage(drawable);
    }
}
