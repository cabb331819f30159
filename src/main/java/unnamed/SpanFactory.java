/*
 * Implementers may override createSpan; the default wraps the glyph in a plain GlyphSpan.
 */
package unnamed;

/** Makes the span for an emoji glyph (emoji2's EmojiCompat.SpanFactory). */
public interface SpanFactory {
    default GlyphSpan createSpan(GlyphInfo glyph) {
        return new GlyphSpan(glyph);
    }
}
