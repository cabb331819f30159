/*
 * Entry node holding a width, a SolidColor and a ScrollAnimator2 that serves as its shape. The
 * constructor builds a GestureHandler around an ItemLoadCallback pointing back at this node and
 * registers it through delegate. Semantics only apply the shape; the node never merges or clears
 * descendants.
 */
package unnamed;

public final class ZoomableLayer extends BaseEntry implements KeyInputNode {
    public float width;
    public final GestureHandler gestureHandler;
    public BorderCache borderCache;
    public ScrollAnimator2 scrollAnimator;
    public SolidColor color;

    public ZoomableLayer(float width, SolidColor color, ScrollAnimator2 animator) {
        this.width = width;
        this.color = color;
        this.scrollAnimator = animator;
        ItemLoadCallback callback = new ItemLoadCallback(9, this);
        GestureHandler handler = new GestureHandler(new GestureConfig(), callback);
        delegate(handler);
        this.gestureHandler = handler;
    }

    @Override
    public final void applySemantics(ResultCallback2 xo) {
        SemanticsHelper.applyShape(xo, this.scrollAnimator);
    }

    @Override
    public final boolean isMergingDescendants() {
        return false;
    }

    @Override
    public final boolean isClearingDescendants() {
        return false;
    }
}
