package unnamed;

/**
 * Compose's CanvasDrawScope over a border cache's offscreen canvas (the fuller form of
 * DrawScopeHandle).
 */
public abstract class LayerCanvasScope extends DrawScopeHandle {
}
