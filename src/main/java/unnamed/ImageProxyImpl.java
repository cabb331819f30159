/*
 * Wraps a platform Image as an ImageFrame. The capture information is built once in the
 * constructor from the image's timestamp, so it stays readable after close. The size getters,
 * getImage and close all synchronize on this object.
 */
package unnamed;

import android.media.Image;

/**
 * An ImageFrame over an android.media.Image taken from an ImageReader (CameraX's
 * AndroidImageProxy): its size is the image's, its capture information carries the image's
 * timestamp (rotation 0, no tags), and close() hands the image back to its reader.
 */
public final class ImageProxyImpl implements ImageFrame {
    private final Image image;
    private final TimedValueSource imageInfo;

    public ImageProxyImpl(Image image) {
        this.image = image;
        // Read up front because an Image's getters fail once it is closed, so the timestamp is
        // captured while the image is still open.
        final long timestamp = image.getTimestamp();
        this.imageInfo = new TimedValueSource() {
            @Override
            public ValueSnapshot value() {
                // There is no metadata snapshot, and kind and state both report 0.
                return null;
            }

            @Override
            public int kind() {
                return 0;
            }

            @Override
            public long timestamp() {
                return timestamp;
            }

            @Override
            public int state() {
                return 0;
            }
        };
    }

    @Override
    public synchronized void close() {
        image.close();
    }

    @Override
    public synchronized int getWidth() {
        return image.getWidth();
    }

    @Override
    public synchronized int getHeight() {
        return image.getHeight();
    }

    @Override
    public TimedValueSource getImageInfo() {
        return imageInfo;
    }

    /** The wrapped image. */
    public synchronized Image getImage() {
        return image;
    }
}
