/*
 * Carries the four overscroll inputs as immutable fields set once in the constructor. density and
 * drawPadding are typed Object, so readers cast them to the types they expect.
 */
package unnamed;

import android.content.Context;

/**
 * The overscroll configuration an overscroll node reads from the composition (Fragment2.padding,
 * Compose's AndroidEdgeEffectOverscrollFactory inputs): the context, the density, the glow colour
 * (packed Compose colour) and the padding the effect is drawn inside.
 */
public final class Config {
    public final Context context;
    public final Object density;
    public final long glowColor;
    public final Object drawPadding;

    public Config(Context context, Object density, long glowColor, Object drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
