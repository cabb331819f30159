/*
 * A two-argument function that calls LayoutState.render with the ten values captured at
 * construction. It takes the composer from its first argument and derives the change flags from
 * the stored flags, so repeated calls render with the same inputs except the composer.
 */
package unnamed;

public final class RecomposeWrapper implements Function22 {
    public final LayoutState layoutState;
    public final LayoutSpec measureSpec;
    public final Chainable composer;
    public final boolean enabled;
    public final ColorSet10 interaction;
    public final Function22 innerContent;
    public final Content placement;
    public final float startPadding;
    public final float endPadding;
    public final int flags;

    public RecomposeWrapper(LayoutState layoutState, LayoutSpec layoutSpec, Chainable chainable, boolean z, ColorSet10 colorSet10, Function22 function22, Content content, float f, float f2, int i) {
        this.layoutState = layoutState;
        this.measureSpec = layoutSpec;
        this.composer = chainable;
        this.enabled = z;
        this.interaction = colorSet10;
        this.innerContent = function22;
        this.placement = content;
        this.startPadding = f;
        this.endPadding = f2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        qf0 composer = (qf0) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is always set before conversion, e.g. flags 6 becomes 7, and
        // CursorUtil.toChangedFlags turns the result into the flags passed to render.
        int changedFlags = CursorUtil.toChangedFlags(this.flags | 1);
        this.layoutState.render(this.measureSpec, this.composer, this.enabled, this.interaction, this.innerContent, this.placement, this.startPadding, this.endPadding, composer, changedFlags);
        return ci4.a;
    }
}
