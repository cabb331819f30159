/*
 * Maps global text offsets and lines to the paragraph that holds them. Each lookup finds the
 * ParagraphInfo, converts the value to that paragraph's local index, asks the paragraph's layout,
 * then adds the paragraph's start line or start index back. The line count and total height come
 * from the last paragraph only, so the order of the list matters.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A text laid out as a stack of paragraphs (Compose's MultiParagraph): paragraphs holds one
 * ParagraphInfo per paragraph, in text order, with global character and line ranges and its top
 * and bottom.
 */
public class MultiParagraph {
    /** The text the paragraphs were made from; annotatedString and text are the same text. */
    public static class Intrinsics {
        public final AnnotatedString annotatedString;
        public final AnnotatedString text;

        public Intrinsics(AnnotatedString annotatedString) {
            this.annotatedString = annotatedString;
            this.text = annotatedString;
        }
    }

    public final Intrinsics intrinsics;
    /** The same intrinsics under the name the selection code reads. */
    public final Intrinsics input;
    public final ArrayList paragraphs;
    public final ArrayList placeholderRects;
    public final int paragraphCount;
    public final int lineCount;
    public final float totalHeight;
    /** Whether the text had more lines than maxLines allowed (Compose's didExceedMaxLines). */
    public final boolean hasRtl;

    public MultiParagraph(AnnotatedString text, ArrayList paragraphs, ArrayList placeholderRects, boolean didExceedMaxLines) {
        this.intrinsics = new Intrinsics(text);
        this.input = this.intrinsics;
        this.paragraphs = paragraphs;
        this.placeholderRects = placeholderRects;
        this.paragraphCount = paragraphs.size();
        this.lineCount = paragraphs.isEmpty() ? 0 : ((ParagraphInfo) paragraphs.get(paragraphs.size() - 1)).endLineIndex;
        this.totalHeight = paragraphs.isEmpty() ? 0.0f : ((ParagraphInfo) paragraphs.get(paragraphs.size() - 1)).bottom;
        this.hasRtl = didExceedMaxLines;
    }

    /**
     * The length of the text that every offset is checked against.
     */
    private int textLength() {
        return this.intrinsics.annotatedString.text.length();
    }

    /** Fails unless 0 <= offset <= the text length (the caret after the last character counts). */
    public final void requireOffsetInRange(int offset) {
        // For "abc", offsets 0 to 3 pass, while -1 and 4 throw.
        if (offset < 0 || offset > textLength()) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + textLength() + ']');
        }
    }

    /**
     * Checks an offset, not a line, so the bounds of requireOffsetInRange apply.
     */
    public final void ensureLine(int offset) {
        requireOffsetInRange(offset);
    }

    /** Fails unless 0 <= line < lineCount. */
    public final void requireLineInRange(int line) {
        if (line < 0 || line >= this.lineCount) {
            throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + this.lineCount + ')');
        }
    }

    /**
     * Checks a line index, not a paragraph index.
     */
    public final void ensureParagraph(int line) {
        requireLineInRange(line);
    }

    /** The global line that holds offset. */
    public final int lineForOffset(int offset) {
        // Offsets at or past the text length go straight to the last paragraph, so the caret after
        // the last character resolves to the last line; other offsets are found through
        // ParagraphSearch.byOffset.
        ParagraphInfo info = (ParagraphInfo) this.paragraphs.get(offset >= textLength()
                ? this.paragraphs.size() - 1 : ParagraphSearch.byOffset(offset, this.paragraphs));
        int local = info.toLocalIndex(offset);
        return info.paragraph.lineLayout.layout.getLineForOffset(local) + info.startLineIndex;
    }

    /** The global offset after the last character of line (Compose's getLineEnd). */
    public final int resolveLine(int line, boolean visibleEnd) {
        requireLineInRange(line);
        ParagraphInfo info = (ParagraphInfo) this.paragraphs.get(ParagraphSearch.byLineIndex(line, this.paragraphs));
        return info.paragraph.lineLayout.getLineEnd(line - info.startLineIndex, visibleEnd) + info.startIndex;
    }

    /**
     * Same result as resolveLine, under Compose's name.
     */
    public final int lineEnd(int line, boolean visibleEnd) {
        return resolveLine(line, visibleEnd);
    }
}
