/*
 * A callback that receives each camera image as the stream produces it.
 */
package unnamed;

/**
 * Gets each image of a camera image stream as it becomes available.
 */
public interface ViewActionListener {
    void incrementAndNotify(CameraImageProxy2 image);
}
