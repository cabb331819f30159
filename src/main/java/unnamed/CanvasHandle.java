package unnamed;

/**
 * Compose's Canvas on the draw copy (the canvas drawing into a border cache's bitmap; ImageCanvas is its fuller form).
 */
public abstract class CanvasHandle {
}
