/*
 * Surface that the draw scopes paint on. It offers filled or stroked rectangles and rounded
 * rectangles with a DrawContext paint, rectangular clips, and save and restore.
 */
package unnamed;

/**
 * A canvas of the program's Compose drawing copy (Compose's Canvas): the canvas of a draw scope
 * (MenuController KIND_DRAW, CanvasParams.canvas, DrawScopeImpl.drawContext.canvas). Paints are
 * DrawContext (the Paint copy); clipOp 0 is Difference, 1 Intersect.
 */
public interface DrawCanvas {
    void save();

    void restore();

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void drawRect(float left, float top, float right, float bottom, DrawContext paint);

    /**
     * Corners are rounded separately per axis. DrawHelper.drawArc passes a square with both radii
     * at half its side, which draws a circle.
     */
    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawContext paint);
}
