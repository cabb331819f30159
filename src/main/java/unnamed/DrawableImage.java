/*
 * Exposes a Drawable as an image. Width and height are its intrinsic size, memory is estimated at
 * four bytes per pixel of that size, isOpaque is always false, and drawing happens wherever its
 * bounds are set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A decoded image held as a drawable (not shareable): its size is the drawable's intrinsic size,
 * and drawing draws the drawable at its bounds.
 */
public final class DrawableImage implements DrawableRef {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public final int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    /** Four bytes per pixel of the intrinsic size, and 0 for a drawable without one. */
    @Override
    public final long getMemorySize() {
        int width = this.drawable.getIntrinsicWidth();
        int height = this.drawable.getIntrinsicHeight();
        // A missing intrinsic size, where the Drawable returns -1, counts as 0 bytes. 4L makes the
        // product a long, so 100×50 gives 20000 without int overflow.
        return width > 0 && height > 0 ? 4L * width * height : 0L;
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void drawInto(Canvas canvas) {
        // Draws at the drawable's current bounds, so the caller must set the bounds first.
        this.drawable.draw(canvas);
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=false)";
    }
}
