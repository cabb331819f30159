/*
 * Builds packed Compose colours from 0xAARRGGBB longs; subtitleColor is created once at class
 * load.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Packed Compose Color values (sRGB in the high 32 bits, as Color.value).
 */
public final class Colors {
    /** The grey of secondary text in settings rows (Compose's Color.Gray, 0xFF888888). */
    public static final long subtitleColor = ColorKt.Color(0xFF888888L);

    private Colors() {
    }

    /** The packed Color of a 0xAARRGGBB value. */
    public static long of(long argb) {
        // Example: 0xFF888888 gives an opaque grey, with alpha 0xFF in the top byte.
        return ColorKt.Color(argb);
    }
}
