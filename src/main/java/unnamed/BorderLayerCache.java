/*
 * A plain holder with no logic: all four fields start null, and whoever draws the border fills
 * them and reuses them.
 */
package unnamed;

/**
 * What a border draw keeps between draws (Compose's BorderCache): the offscreen bitmap and its
 * canvas, the draw scope on that canvas, and the border path.
 */
public final class BorderLayerCache {
    public BitmapHolder imageBitmap;
    public ImageCanvas canvas;
    public LayerCanvasScope canvasDrawScope;
    public BorderPath borderPath;
}
