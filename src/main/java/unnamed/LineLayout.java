/*
 * Wraps a platform Layout to answer line and caret queries with the paragraph's extra top and
 * bottom padding folded in; lineCount is read once at construction, so it reflects the Layout as
 * it was then.
 */
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

/**
 * The lines of one laid-out paragraph (Compose's android TextLayout): a platform Layout plus the
 * extra padding above the first and below the last line. Line positions include the top padding.
 */
public class LineLayout {
    public final Layout layout;
    public final TextPaint paint;
    public final int lineCount;
    public final int topPadding;
    public final int bottomPadding;
    /** The word iterator of the text, made on first use (TextLayoutResult.getWordBoundary). */
    public WordBoundaryFinder wordFinder;

    public LineLayout(Layout layout, TextPaint paint, int topPadding, int bottomPadding) {
        this.layout = layout;
        this.paint = paint;
        this.lineCount = layout.getLineCount();
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }

    public final float getLineTop(int line) {
        // The first line's top is 0 rather than topPadding, so the first line also covers the
        // padding above it; with topPadding 4 and a second line whose top is 20, the result is 24.
        return line == 0 ? 0.0f : this.layout.getLineTop(line) + this.topPadding;
    }

    public final float getLineBottom(int line) {
        // Only the last line gets bottomPadding: with topPadding 4, bottomPadding 6 and a last
        // line whose bottom is 50, the result is 60.
        float extra = line == this.lineCount - 1 ? this.bottomPadding : 0;
        return this.topPadding + this.layout.getLineBottom(line) + extra;
    }

    public final float getLineBaseline(int line) {
        return this.topPadding + this.layout.getLineBaseline(line);
    }

    public final float getLineLeft(int line) {
        return this.layout.getLineLeft(line);
    }

    public final float getLineRight(int line) {
        return this.layout.getLineRight(line);
    }

    /**
     * The x of the caret at offset in the paragraph's direction. upstream asks for the position at
     * the end of the previous line when offset is a line break.
     */
    public final float getPrimaryHorizontal(int offset, boolean upstream) {
        // The offset starts a line but upstream asks for the end of the previous line: that is its
        // right edge when the character before is left-to-right, and its left edge when that
        // character is right-to-left.
        if (upstream && offset > 0 && offset == this.layout.getLineStart(this.layout.getLineForOffset(offset))) {
            int line = this.layout.getLineForOffset(offset - 1);
            return this.layout.isRtlCharAt(offset - 1) ? this.layout.getLineLeft(line) : this.layout.getLineRight(line);
        }
        return this.layout.getPrimaryHorizontal(offset);
    }

    /** The x of the caret at offset against the paragraph's direction. */
    public final float getSecondaryHorizontal(int offset, boolean upstream) {
        // Mirrors getPrimaryHorizontal but takes the opposite edge of the previous line.
        if (upstream && offset > 0 && offset == this.layout.getLineStart(this.layout.getLineForOffset(offset))) {
            int line = this.layout.getLineForOffset(offset - 1);
            return this.layout.isRtlCharAt(offset - 1) ? this.layout.getLineRight(line) : this.layout.getLineLeft(line);
        }
        return this.layout.getSecondaryHorizontal(offset);
    }

    /** The offset after the last character of line; visibleEnd leaves out trailing whitespace. */
    public final int getLineEnd(int line, boolean visibleEnd) {
        if (!visibleEnd) {
            return this.layout.getLineEnd(line);
        }
        int start = this.layout.getLineStart(line);
        int end = this.layout.getLineEnd(line);
        CharSequence text = this.layout.getText();
        // Steps back over trailing whitespace but never past start; for a line "ab  " starting at
        // 0, the end goes from 4 to 2.
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return end;
    }
}
