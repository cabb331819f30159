/*
 * A single-callback interface that the reader callback invokes with its wrapper.
 */
package unnamed;

/**
 * Told when the image reader it is set on has a new image available.
 */
public interface ImageAvailableListener {
    void forwardEvent(CameraImageProxy reader);
}
