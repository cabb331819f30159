/*
 * Passes every bound straight through to ParagraphInfo and adds one alias for offset conversion.
 * It holds no state of its own.
 */
package unnamed;

/**
 * A paragraph's place in the whole text, as TextLayoutResult reads it (ParagraphInfo).
 */
public class ParagraphEntry extends ParagraphInfo {
    public ParagraphEntry(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        super(paragraph, startIndex, endIndex, startLineIndex, endLineIndex, top, bottom);
    }

    /** A global offset made local to this paragraph (clamped into its range). */
    public final int toLocalOffset(int offset) {
        // Delegates to the inherited toLocalIndex, so both names give the same result.
        return toLocalIndex(offset);
    }
}
