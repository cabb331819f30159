/*
 * Bundles a color set built from a theme source with fixed role tokens for primary, secondary,
 * tertiary, surface, background, error and outline. The tokens are constants and do not depend on
 * the theme.
 */
package unnamed;

public final class ColorScheme2 {

    public final ColorSet colorSet;
    public final ColorToken primary = ColorToken.PRIMARY;
    public final ColorToken secondary = ColorToken.SECONDARY;
    public final ColorToken tertiary = ColorToken.TERTIARY;
    public final ColorToken surface = ColorToken.SURFACE;
    public final ColorToken background = ColorToken.BACKGROUND;
    public final ColorToken error = ColorToken.ERROR;
    public final ColorToken outline = ColorToken.OUTLINE;

    public ColorScheme2(ThemeSource themeSource) {
        this.colorSet = new ColorSet(themeSource);
    }
}
