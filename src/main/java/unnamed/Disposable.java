/*
 * Wraps a draw scope and an optional content callback for one draw node. Size, density and the
 * canvas scope come straight from drawScope, and drawContent runs the node's content when asked,
 * so a node can draw before or after its content.
 */
package unnamed;

/**
 * Compose's ContentDrawScope on the program's drawing copy (a draw node's scope): drawing goes to
 * the canvas draw scope drawScope, and drawContent (also called dispose) draws the node's own
 * content, which the layout passes in as a Runnable.
 */
public class Disposable implements DrawHelper {
    public final DrawScopeImpl drawScope;
    public final Runnable content;
    /** The draw context's size and canvas holder (drawScope.drawContext). */
    public final DrawingArea drawingArea;

    public Disposable(DrawScopeImpl drawScope, Runnable content) {
        this.drawScope = drawScope;
        this.content = content;
        // The drawing area is built once, here, from drawScope's draw context at construction
        // time.
        this.drawingArea = new DrawingArea(drawScope.drawContext);
    }

    /** ContentDrawScope.drawContent. */
    public void drawContent() {
        // A null content makes drawContent do nothing rather than fail.
        if (this.content != null) {
            this.content.run();
        }
    }

    /** The name some callers use for drawContent. */
    public void dispose() {
        drawContent();
    }

    @Override
    public long getSize() {
        return this.drawScope.getSize();
    }

    @Override
    public float getDensity() {
        return this.drawScope.getDensity();
    }

    @Override
    public DrawScopeImpl getCanvasScope() {
        return this.drawScope;
    }
}
