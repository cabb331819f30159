/*
 * Replacement span that measures and draws the glyph's own characters in the glyph's typeface. The
 * characters of the covered range are never used.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

/** Draws an emoji glyph in place of the text it covers (emoji2's TypefaceEmojiSpan). */
public class GlyphSpan extends ReplacementSpan {
    public final GlyphInfo glyph;

    public GlyphSpan(GlyphInfo glyph) {
        this.glyph = glyph;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The paint is shared with the surrounding text, so its typeface is swapped only for this
        // measurement and restored before returning.
        Typeface old = paint.getTypeface();
        paint.setTypeface(this.glyph.typeface);
        // Rounds up, so a measured width of 20.3 px reserves 21 px.
        int width = (int) Math.ceil(paint.measureText(this.glyph.chars, 0, this.glyph.chars.length));
        if (fm != null) {
            // Fills the line metrics from the glyph's typeface, so the line height is computed for
            // that font.
            paint.getFontMetricsInt(fm);
        }
        paint.setTypeface(old);
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Typeface old = paint.getTypeface();
        paint.setTypeface(this.glyph.typeface);
        canvas.drawText(this.glyph.chars, 0, this.glyph.chars.length, x, y, paint);
        // Restoring the old typeface keeps the text drawn after this span in its own font.
        paint.setTypeface(old);
    }
}
