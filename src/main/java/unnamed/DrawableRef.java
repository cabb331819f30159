/*
 * Contract shared by the image wrappers: size, memory cost, an opaque flag, drawing onto a Canvas,
 * and shareability, which defaults to true.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * A decoded image (Coil's Image): its size in pixels, the bytes it takes in memory, whether it may
 * be shared between requests (isOpaque, true for a plain bitmap), and drawing itself into a
 * Canvas. BitmapImage and DrawableImage implement it.
 */
public interface DrawableRef {
    int getWidth();

    int getHeight();

    long getMemorySize();

    boolean isOpaque();

    void drawInto(Canvas canvas);

    /** Whether the image may be handed to more than one user (Coil's Image.shareable): true unless it says otherwise. */
    default boolean isShareable() {
        return true;
    }
}
