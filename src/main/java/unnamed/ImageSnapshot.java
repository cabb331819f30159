/*
 * Replaces a frame's size and capture information while passing on its lifetime. Width and height
 * come from size, not from the wrapped frame, and close closes the wrapped frame, so closing the
 * snapshot releases the underlying image.
 */
package unnamed;

import android.util.Size;

/**
 * A camera frame handed on with its own size and capture information (CameraX's
 * SettableImageProxy): closing it closes the frame it wraps.
 */
public final class ImageSnapshot implements ImageFrame {
    public final ImageFrame frame;
    public final Size size;
    public final TimedValueSource imageInfo;

    public ImageSnapshot(ImageFrame frame, Size size, TimedValueSource imageInfo) {
        this.frame = frame;
        this.size = size;
        this.imageInfo = imageInfo;
    }

    @Override
    public void close() {
        this.frame.close();
    }

    @Override
    public int getWidth() {
        return this.size.getWidth();
    }

    @Override
    public int getHeight() {
        return this.size.getHeight();
    }

    @Override
    public TimedValueSource getImageInfo() {
        return this.imageInfo;
    }
}
