/*
 * Bundles four settings into one immutable object for the edge-effect code; context, density and
 * padding stay untyped, and the colour is a packed long.
 */
package unnamed;

/**
 * The overscroll effect's configuration (Compose's edge-effect factory): context, density, glow
 * colour and the padding it draws in.
 */
public final class PaddingHolder {
    public final Object context;
    public final Object density;
    public final long glowColor;
    public final Object drawPadding;

    public PaddingHolder(Object context, Object density, long glowColor, Object drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
