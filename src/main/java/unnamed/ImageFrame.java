/*
 * Common view of a camera frame. ImageProxyImpl implements it over a platform Image, and
 * ImageSnapshot implements it over another frame.
 */
package unnamed;

/**
 * A camera image (CameraX's ImageProxy): its size, its capture information (timestamp and
 * rotation), and close() to hand the underlying image back to its reader.
 */
public interface ImageFrame extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    TimedValueSource getImageInfo();
}
