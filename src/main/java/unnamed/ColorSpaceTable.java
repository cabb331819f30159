/*
 * Holds the sRGB target space, wrapped once, and the sRGB primaries array, both read from Compose
 * at class load.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/** The colour space colours are turned into ARGB ints in (sRGB) and its primaries. */
public final class ColorSpaceTable {
    public static final ColorSpaceModel target = new ColorSpaceModel(ColorSpaces.INSTANCE.getSrgb());
    public static final float[] values = ColorSpaces.INSTANCE.getSrgbPrimaries$ui_graphics_release();

    private ColorSpaceTable() {
    }
}
