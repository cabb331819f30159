/*
 * A two-method contract; getBuffer is typed Object, so each implementation decides what its result
 * is.
 */
package unnamed;

/**
 * The callback an emoji scan reports each found glyph to (emoji2's EmojiProcessCallback):
 * applySpan marks text[start, end) with the glyph and tells whether to go on; getBuffer is the
 * result (null when nothing was replaced).
 */
public interface SpanCallback {
    boolean applySpan(CharSequence text, int start, int end, GlyphInfo glyph);

    Object getBuffer();
}
