/*
 * Holds a blend mode code and a packed colour for a tint, both fixed at construction.
 */
package unnamed;

/**
 * A colour filter that tints with one colour in a blend mode (Compose's BlendModeColorFilter; 5 is
 * SrcIn). color is a packed Compose colour.
 */
public final class TintFilter {
    public final int blendMode;
    public final long color;

    public TintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
