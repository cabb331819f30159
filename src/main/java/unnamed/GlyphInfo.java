/*
 * Holder for one glyph's typeface, characters and size in font units. Those fields are final, set
 * once in the constructor, while flags stays mutable and starts at 0.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * One emoji glyph of the emoji font (emoji2's TypefaceEmojiRasterizer): the font, the glyph's
 * characters, its size in font units and flags (4 = the system font should draw it).
 */
public class GlyphInfo {
    public int flags;
    public final Typeface typeface;
    public final char[] chars;
    public final int width;
    public final int height;

    public GlyphInfo(Typeface typeface, char[] chars, int width, int height) {
        this.typeface = typeface;
        this.chars = chars;
        this.width = width;
        this.height = height;
    }
}
