package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Drawable wrapper around one bitmap. Equality and hash follow the bitmap, and shareable is always
 * true.
 */
public final class BitmapImage implements DrawableRef {

    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Returns the height of the bitmap in pixels.
     */
    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    /**
     * Returns the width of the bitmap in pixels.
     */
    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    /**
     * Returns the size of the bitmap in bytes.
     *
     * @throws IllegalStateException When the bitmap is already recycled.
     */
    @Override
    public final long getMemorySize() {
        Bitmap bitmap2 = this.bitmap;
        // A recycled bitmap fails here, with its size and config in the message.
        if (bitmap2.isRecycled()) {
            throw new IllegalStateException(("Cannot obtain size for recycled bitmap: " + ((Object)bitmap2) + " [" + bitmap2.getWidth() + " x " + bitmap2.getHeight() + "] + " + bitmap2.getConfig()).toString());
        }
        int allocationByteCount;
        try {
            allocationByteCount = bitmap2.getAllocationByteCount();
        } catch (Exception e) {
            // Estimate from the pixel count and the bytes per pixel of the config.
            int pixelCount = bitmap2.getWidth() * bitmap2.getHeight();
            Bitmap.Config config = bitmap2.getConfig();
            // Fallback size is pixel count times bytes per pixel. For example, a 100x50 RGB_565
            // bitmap gives 5000 pixels times 2, which is 10000 bytes. Configs not listed count 4
            // bytes per pixel.
            int bytesPerPixel = config == Bitmap.Config.ALPHA_8 ? 1 : config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 ? 2 : config == Bitmap.Config.RGBA_F16 ? 8 : 4;
            allocationByteCount = bytesPerPixel * pixelCount;
        }
        return allocationByteCount;
    }

    @Override
    public final boolean isOpaque() {
        // Always reports opaque, whatever the bitmap's alpha.
        return true;
    }

    /**
     * Draws the bitmap at the origin of the given canvas.
     */
    @Override
    public final void drawInto(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, 0.0F, 0.0F, null);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BitmapImage)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bitmap, ((BitmapImage)object).bitmap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant true term adds the same amount to every hash, so the hash differs only by
        // bitmap.
        return Boolean.hashCode(true) + this.bitmap.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BitmapImage(bitmap=" + this.bitmap + ", shareable=true)";
    }
}
