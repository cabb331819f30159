package unnamed;

/**
 * Compose's CanvasDrawScope on the draw copy (the draw scope on a border cache's canvas; LayerCanvasScope is its fuller form).
 */
public abstract class DrawScopeHandle {
}
