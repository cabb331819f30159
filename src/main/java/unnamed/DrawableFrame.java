/*
 * Carries a drawable twice: as it is, in bitmap, and wrapped in a DrawableImage that receives
 * every image call. Size, memory and drawing therefore follow DrawableImage's rules, and isOpaque
 * is always false.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An image made of a drawable (Coil's DrawableImage): a loaded drawable handed to an
 * EventCallback (the bookmark's "add to desktop" icon); bitmap holds the drawable.
 */
public final class DrawableFrame implements DrawableRef {
    /**
     * A Drawable despite its name: the same object that the wrapped image holds.
     */
    public final Drawable bitmap;
    private final DrawableImage image;

    public DrawableFrame(Drawable drawable) {
        this.bitmap = drawable;
        this.image = new DrawableImage(drawable);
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
