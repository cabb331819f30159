/*
 * Holds the result of laying out text as a list of stacked paragraphs and answers position queries
 * in whole-text coordinates. Each query finds the paragraph owning a global offset, line index or
 * y coordinate, converts to that paragraph's local offset or line, asks its Android Layout, then
 * adds the paragraph's top or start index back. Baselines are computed once in the constructor,
 * while a paragraph's word finder is created on first use and kept on its line layout. Equality
 * and hashing cover the input, the paragraph layout, the size, both baselines and the placeholder
 * rects.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.graphics.RectF;
import android.text.Layout;

import java.util.ArrayList;

public final class TextLayoutResult {
    public final LayoutInput layoutInput;
    public final MultiParagraphLayout multiParagraph;
    /**
     * Packed size value, compared through PackedSize.equal and printed through PackedSize.format.
     */
    public final long size;
    public final float firstBaseline;
    public final float lastBaseline;
    public final ArrayList placeholderRects;

    public TextLayoutResult(LayoutInput layoutInput, MultiParagraphLayout multiParagraph, long size) {
        float first;
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
        ArrayList arrayList = multiParagraph.paragraphs;
        boolean isEmpty = arrayList.isEmpty();
        float last = 0.0f;
        // With no paragraphs both baselines stay 0.
        if (isEmpty) {
            first = 0.0f;
        } else {
            first = ((ParagraphEntry) arrayList.get(0)).paragraph.lineLayout.getLineBaseline(0);
        }
        this.firstBaseline = first;
        if (!arrayList.isEmpty()) {
            ParagraphEntry lastEntry = (ParagraphEntry) CollectionsKt.last(arrayList);
            LineLayout lineLayout = lastEntry.paragraph.lineLayout;
            // Last baseline is the final line's baseline shifted by its paragraph's top, e.g. a
            // paragraph at top 200 whose last line has baseline 50 gives 250.
            last = lineLayout.getLineBaseline(lineLayout.lineCount - 1) + lastEntry.top;
        }
        this.lastBaseline = last;
        // Refers to the same list object as the paragraph layout.
        this.placeholderRects = multiParagraph.placeholderRects;
    }

    public final ResolvedDirection getBidiRunDirection(int i) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        paragraphs.requireOffsetInRange(i);
        int length = ((StyledText) paragraphs.intrinsics.annotatedString).text.length();
        ArrayList list = paragraphs.paragraphs;
        // An offset equal to the text length is sent to the last paragraph instead of through
        // ParagraphSearch.byOffset.
        ParagraphEntry entry = (ParagraphEntry) list.get(i == length ? CollectionHelpers.lastIndex(list) : ParagraphSearch.byOffset(i, list));
        TextParagraph paragraph = entry.paragraph;
        int local = entry.toLocalOffset(i);
        // Direction is that of the character at the paragraph-local offset, as reported by
        // Layout.isRtlCharAt.
        if (paragraph.lineLayout.layout.isRtlCharAt(local)) {
            return ResolvedDirection.Rtl;
        }
        return ResolvedDirection.Ltr;
    }

    public final FloatRect getBoundingBox(int i) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        StyledText styledText = (StyledText) paragraphs.intrinsics.annotatedString;
        // Unlike the other offset queries, an offset equal to the text length is out of range
        // here, since a box needs a character.
        if (i < 0 || i >= styledText.text.length()) {
            ErrorReporter.illegalArgument(StringHelpers.builder(i, "offset(", ") is out of bounds [0, ").append(styledText.text.length()).append(')').toString());
        }
        ArrayList list = paragraphs.paragraphs;
        ParagraphEntry entry = (ParagraphEntry) list.get(ParagraphSearch.byOffset(i, list));
        TextParagraph paragraph = entry.paragraph;
        int local = entry.toLocalOffset(i);
        CharSequence text = paragraph.text;
        // Local offset is checked again against the paragraph's own text.
        if (local < 0 || local >= text.length()) {
            ErrorReporter.illegalArgument(StringHelpers.builder(local, "offset(", ") is out of bounds [0,").append(text.length()).append(')').toString());
        }
        LineLayout lineLayout = paragraph.lineLayout;
        Layout layout = lineLayout.layout;
        int lineForOffset = layout.getLineForOffset(local);
        float lineTop = lineLayout.getLineTop(lineForOffset);
        float lineBottom = lineLayout.getLineBottom(lineForOffset);
        // Paragraph direction 1 is Layout.DIR_LEFT_TO_RIGHT.
        boolean ltrParagraph = layout.getParagraphDirection(lineForOffset) == 1;
        boolean rtlCharAt = layout.isRtlCharAt(local);
        float startX;
        float endX;
        // Primary positions are used when the character runs in the paragraph's direction and
        // secondary ones when it runs against it; for RTL characters end comes from local and
        // start from local+1, so left stays the smaller x.
        if (ltrParagraph && !rtlCharAt) {
            startX = lineLayout.getPrimaryHorizontal(local, false);
            endX = lineLayout.getPrimaryHorizontal(local + 1, true);
        } else if (ltrParagraph && rtlCharAt) {
            endX = lineLayout.getSecondaryHorizontal(local, false);
            startX = lineLayout.getSecondaryHorizontal(local + 1, true);
        } else if (rtlCharAt) {
            endX = lineLayout.getPrimaryHorizontal(local, false);
            startX = lineLayout.getPrimaryHorizontal(local + 1, true);
        } else {
            startX = lineLayout.getSecondaryHorizontal(local, false);
            endX = lineLayout.getSecondaryHorizontal(local + 1, true);
        }
        RectF rect = new RectF(startX, lineTop, endX, lineBottom);
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        float paragraphTop = entry.top;
        // Offset(0, paragraphTop) packed as two float bit patterns
        long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(paragraphTop) & 0xffffffffL;
        // Unpacking gives dx 0 and dy equal to the paragraph top, so the box only moves down, e.g.
        // line top 10 in a paragraph at top 40 becomes 50.
        int dy = (int) (offset & 0xffffffffL);
        int dx = (int) (offset >> 32);
        return new FloatRect(Float.intBitsToFloat(dx) + left, Float.intBitsToFloat(dy) + top,
                Float.intBitsToFloat(dx) + right, Float.intBitsToFloat(dy) + bottom);
    }

    public final float getLineBottom(int i) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        paragraphs.requireLineInRange(i);
        ArrayList list = paragraphs.paragraphs;
        ParagraphEntry entry = (ParagraphEntry) list.get(ParagraphSearch.byLineIndex(i, list));
        TextParagraph paragraph = entry.paragraph;
        int localLine = i - entry.startLineIndex;
        return paragraph.lineLayout.getLineBottom(localLine) + entry.top;
    }

    public final int getLineForVerticalPosition(float y) {
        ArrayList list = this.multiParagraph.paragraphs;
        ParagraphEntry entry = (ParagraphEntry) list.get(ParagraphSearch.byVertical(list, y));
        int length = entry.endIndex - entry.startIndex;
        int startLine = entry.startLineIndex;
        // A paragraph with no characters maps every y to its first line.
        if (length == 0) {
            return startLine;
        }
        TextParagraph paragraph = entry.paragraph;
        float localY = y - entry.top;
        LineLayout lineLayout = paragraph.lineLayout;
        // Y is made paragraph-local, truncated to int and reduced by the top padding before
        // lookup, e.g. y 130.7 over top 100 with padding 4 queries 26; the paragraph's first line
        // index is then added.
        return lineLayout.layout.getLineForVertical((int) localY - lineLayout.topPadding) + startLine;
    }

    public final int getLineStart(int i) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        paragraphs.requireLineInRange(i);
        ArrayList list = paragraphs.paragraphs;
        ParagraphEntry entry = (ParagraphEntry) list.get(ParagraphSearch.byLineIndex(i, list));
        TextParagraph paragraph = entry.paragraph;
        int localLine = i - entry.startLineIndex;
        // Adding startIndex turns the paragraph-local line start into a whole-text offset.
        return paragraph.lineLayout.layout.getLineStart(localLine) + entry.startIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLayoutResult)) {
            return false;
        }
        TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
        // Every field takes part, with the baselines compared by float ==.
        if (StringUtils.areEqual(this.layoutInput, textLayoutResult.layoutInput) && this.multiParagraph.equals(textLayoutResult.multiParagraph) && PackedSize.equal(this.size, textLayoutResult.size) && this.firstBaseline == textLayoutResult.firstBaseline && this.lastBaseline == textLayoutResult.lastBaseline && StringUtils.areEqual(this.placeholderRects, textLayoutResult.placeholderRects)) {
            return true;
        }
        return false;
    }

    /**
     * Same paragraph mapping as getLineBottom, using the local line top.
     */
    public final float getLineTop(int i) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        paragraphs.requireLineInRange(i);
        ArrayList list = paragraphs.paragraphs;
        ParagraphEntry entry = (ParagraphEntry) list.get(ParagraphSearch.byLineIndex(i, list));
        TextParagraph paragraph = entry.paragraph;
        int localLine = i - entry.startLineIndex;
        return paragraph.lineLayout.getLineTop(localLine) + entry.top;
    }

    public final ResolvedDirection getParagraphDirection(int i) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        paragraphs.requireOffsetInRange(i);
        int length = ((StyledText) paragraphs.intrinsics.annotatedString).text.length();
        ArrayList list = paragraphs.paragraphs;
        ParagraphEntry entry = (ParagraphEntry) list.get(i == length ? CollectionHelpers.lastIndex(list) : ParagraphSearch.byOffset(i, list));
        TextParagraph paragraph = entry.paragraph;
        int local = entry.toLocalOffset(i);
        LineLayout lineLayout = paragraph.lineLayout;
        int lineForOffset = lineLayout.layout.getLineForOffset(local);
        if (lineLayout.layout.getParagraphDirection(lineForOffset) == 1) {
            return ResolvedDirection.Ltr;
        }
        return ResolvedDirection.Rtl;
    }

    public final int hashCode() {
        int i = this.layoutInput.hashCode() * 31;
        // Fields are folded in declaration order with factor 31, matching the fields equals
        // compares.
        int hash = AppendUtil.hashFloat(AppendUtil.hashFloat(AppendUtil.hashLong((this.multiParagraph.hashCode() + i) * 31, 31, this.size), this.firstBaseline, 31), this.lastBaseline, 31);
        return this.placeholderRects.hashCode() + hash;
    }

    public final String toString() {
        return "TextLayoutResult(layoutInput=" + this.layoutInput + ", multiParagraph=" + this.multiParagraph + ", size=" + PackedSize.format(this.size) + ", firstBaseline=" + this.firstBaseline + ", lastBaseline=" + this.lastBaseline + ", placeholderRects=" + this.placeholderRects + ')';
    }

    public final long getWordBoundary(int i) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        paragraphs.requireOffsetInRange(i);
        int length = ((StyledText) paragraphs.intrinsics.annotatedString).text.length();
        ArrayList list = paragraphs.paragraphs;
        ParagraphEntry entry = (ParagraphEntry) list.get(i == length ? CollectionHelpers.lastIndex(list) : ParagraphSearch.byOffset(i, list));
        TextParagraph paragraph = entry.paragraph;
        int local = entry.toLocalOffset(i);
        LineLayout lineLayout = paragraph.lineLayout;
        Layout layout = lineLayout.layout;
        WordBoundaryFinder finder = lineLayout.wordFinder;
        // Finder is built once per line layout from its text and paint locale and reused by later
        // calls.
        if (finder == null) {
            finder = new WordBoundaryFinder(layout.getText(), layout.getText().length(), lineLayout.paint.getTextLocale());
            lineLayout.wordFinder = finder;
        }
        int start;
        // When the previous boundary is on punctuation, walk back to the first position on
        // punctuation but not after it, the start of that punctuation run.
        if (finder.isOnPunctuation(finder.previous(local))) {
            finder.checkOffset(local);
            for (start = local; start != -1 && (!finder.isOnPunctuation(start) || finder.isAfterPunctuation(start)); start = finder.previous(start)) {
            }
        } else {
            finder.checkOffset(local);
            // A letter or digit at local starts the range at local if local is already a word
            // start, else at the previous boundary; local just after a word also moves back;
            // anything else gives -1.
            if (finder.isOnLetterOrDigit(local)) {
                if (finder.isBoundary(local) && !finder.isAfterLetterOrDigit(local)) {
                    start = local;
                } else {
                    start = finder.previous(local);
                }
            } else if (finder.isAfterLetterOrDigit(local)) {
                start = finder.previous(local);
            } else {
                start = -1;
            }
        }
        // -1 means no start was found, so the range starts at local itself.
        if (start == -1) {
            start = local;
        }
        int end;
        // End mirrors the start search: walk forward over punctuation, or move to the next
        // boundary around a word, falling back to local on -1.
        if (finder.isAfterPunctuation(finder.next(local))) {
            finder.checkOffset(local);
            for (end = local; end != -1 && (finder.isOnPunctuation(end) || !finder.isAfterPunctuation(end)); end = finder.next(end)) {
            }
        } else {
            finder.checkOffset(local);
            if (finder.isAfterLetterOrDigit(local)) {
                if (finder.isBoundary(local) && !finder.isOnLetterOrDigit(local)) {
                    end = local;
                } else {
                    end = finder.next(local);
                }
            } else if (finder.isOnLetterOrDigit(local)) {
                end = finder.next(local);
            } else {
                end = -1;
            }
        }
        long range = TextRanges.pack(start, end != -1 ? end : local);
        int initialRange = TextRangeDefaults.initial;
        int startIndex = entry.startIndex;
        // Start sits in the high 32 bits and end in the low 32; both are shifted by the paragraph
        // start, e.g. local range 2 to 5 in a paragraph starting at 10 becomes 12 to 15.
        return TextRanges.pack((int) (range >> 32) + startIndex, (int) (range & 0xffffffffL) + startIndex);
    }
}
