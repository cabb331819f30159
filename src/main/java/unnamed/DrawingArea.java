/*
 * Holds a draw scope's controller and reads the drawing size from it on every call, so a change in
 * the controller's size shows at once.
 */
package unnamed;

/**
 * The draw context of a content draw scope (Compose's DrawContext as CanvasDrawScope keeps it): its
 * controller is the MenuController (KIND_DRAW) holding the size and canvas, size() the drawing size.
 */
public final class DrawingArea {
    public final MenuController controller;

    public DrawingArea(MenuController controller) {
        this.controller = controller;
    }

    public long size() {
        return this.controller.getSize();
    }
}
