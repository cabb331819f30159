/*
 * Draws its content and then a rect of its full size tinted from ColorHelper.baseColor. The alpha
 * is 0.3 while focused, 0.1 while pressed or hovered, and no rect is drawn otherwise. onStart2
 * launches a coroutine task in the node's scope, and the three flags are read again at each draw.
 */
package unnamed;

public final class FocusBorderNode extends ChartFragment implements PageLoadCallback {
    public final InteractionSource interactionSource;
    public boolean focused;
    public boolean pressed;
    public boolean hovered;

    public FocusBorderNode(InteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void onStart2() {
        CloseUtils.launch(this.coroutineScope(), null, new CoroutineTask(this, null, 4), 3);
    }

    @Override
    public final void onResult(Disposable event) {
        event.drawContent();
        DrawHelper drawHelper = event.drawHelper;
        // Focus wins over pressed and hovered, so a node that is both focused and pressed gets
        // 0.3.
        if (this.focused) {
            DrawHelper.drawRect(event, ColorHelper.withAlpha(ColorHelper.baseColor, 0.3F), drawHelper.getSize(), 122);
        } else if (this.pressed || this.hovered) {
            DrawHelper.drawRect(event, ColorHelper.withAlpha(ColorHelper.baseColor, 0.1F), drawHelper.getSize(), 122);
        }

    }
}
