package unnamed;

/**
 * Compose's Canvas drawing into a border cache's offscreen bitmap (the fuller form of
 * CanvasHandle): a DrawCanvas of the program's drawing copy.
 */
public abstract class ImageCanvas extends CanvasHandle implements DrawCanvas {
}
