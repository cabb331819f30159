/*
 * Wraps one Bitmap as a DrawableRef: size, memory size, opacity and drawing all come from a
 * BitmapImage built over the same bitmap, while the bitmap field keeps the raw object for callers.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * An image made of one bitmap (Coil's BitmapImage), see BitmapImage.
 */
public final class BitmapPainter implements DrawableRef {
    public final Bitmap bitmap;
    private final BitmapImage image;

    public BitmapPainter(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Built once here, so every getter reads the same wrapper.
        this.image = new BitmapImage(bitmap);
    }

    @Override
    public int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public long getMemorySize() {
        return this.image.getMemorySize();
    }

    @Override
    public boolean isOpaque() {
        return this.image.isOpaque();
    }

    @Override
    public void drawInto(Canvas canvas) {
        this.image.drawInto(canvas);
    }
}
