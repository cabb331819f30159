/*
 * Maps selection offsets in one selectable text to pixel positions and line data, reading the
 * current layout and coordinates through suppliers on each call. computeCursorOffset turns a
 * selection endpoint into a packed x/y position, clamping the offset with findLineIndex.
 * findLineIndex caches its result per layout object under a lock on root. getCharWidth measures
 * the line that holds an offset, and getText returns the laid-out text or an empty one.
 */
package unnamed;
import kotlin.ranges.RangesKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.function.Supplier;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class TextPositionMapper {
    /**
     * Always this instance. It serves as the lock that guards cachedLayout and lineIndex.
     */
    public final TextPositionMapper root;
    public final Supplier layoutProvider;
    public final long id;
    public TextLayoutResult cachedLayout;
    /**
     * Stays -1 until findLineIndex has computed a value for some layout.
     */
    public int lineIndex;
    public final Supplier leftProvider;

    public TextPositionMapper(long id, Supplier leftProvider, Supplier layoutProvider) {
        this.id = id;
        this.leftProvider = leftProvider;
        this.layoutProvider = layoutProvider;
        this.root = this;
        this.lineIndex = -1;

    }

    /**
     * left selects the start endpoint, otherwise the end. Only an endpoint whose selectableId
     * equals id, with attached coordinates and a layout, gets a real position.
     */
    public final long computeCursorOffset(Selection2 selection, boolean left) {
        // 9205357640488583168L packs two NaN floats: the unspecified position
        if (left ? this.id == selection.start.selectableId : this.id == selection.end.selectableId) {
            if (this.getActiveLayout() == null) {
                return 9205357640488583168L;
            } else {
                TextLayoutResult layoutResult = (TextLayoutResult) this.layoutProvider.get();
                if (layoutResult == null) {
                    return 9205357640488583168L;
                } else {
                    MultiParagraph multiParagraph = layoutResult.multiParagraph;
                    int localIndex = left ? selection.start.offset : selection.end.offset;
                    // The offset is clamped to the range from 0 to the value findLineIndex
                    // returns; for example, 57 with a limit of 40 becomes 40.
                    int offset = RangesKt.coerceIn(localIndex, 0, this.findLineIndex(layoutResult));
                    boolean isCrossed = selection.handlesCrossed;
                    long layoutSize = layoutResult.size;
                    int lineIndex = multiParagraph.lineForOffset(offset);
                    if (lineIndex >= multiParagraph.lineCount) {
                        return 9205357640488583168L;
                    } else {
                        // The character at offset is used for the start handle, or for the end
                        // handle when the handles are crossed. Otherwise the preceding character
                        // is used, never below 0, so offset 5 gives 4.
                        boolean isLeftAnchor = left && !isCrossed || !left && isCrossed;
                        int lastCharPos = isLeftAnchor ? offset : Math.max(offset - 1, 0);
                        // The primary horizontal is used when that character's bidi run direction
                        // matches the paragraph direction, otherwise the secondary one.
                        boolean onLtrDirection = layoutResult.getBidiRunDirection(lastCharPos) == layoutResult.getParagraphDirection(offset);
                        multiParagraph.ensureLine(offset);
                        int paragraphTextLength = ((AnnotatedString) multiParagraph.input.text).text.length();
                        // An offset equal to the full text length maps to the last paragraph.
                        // Other offsets are found by the paragraph index lookup.
                        ParagraphInfo pInfo = offset == paragraphTextLength ? (ParagraphInfo) multiParagraph.paragraphs.get(CollectionsKt.getLastIndex(multiParagraph.paragraphs)) : (ParagraphInfo) multiParagraph.paragraphs.get(BuiltinSerializers.findParagraphIndex(offset, multiParagraph.paragraphs));
                        Paragraph paragraph = pInfo.paragraph;
                        int localIndex2 = pInfo.toLocalIndex(offset);
                        LineLayout textLayout = paragraph.textLayout;
                        float baseline = (float) (onLtrDirection ? textLayout.getPrimaryHorizontal(localIndex2, false) : textLayout.getSecondaryHorizontal(localIndex2, false));
                        // The high 32 bits of size bound x and the low 32 bits bound y; for
                        // example, x 250 with a width of 200 becomes 200.
                        baseline = RangesKt.coerceIn(baseline, 0.0F, (int) (layoutSize >> 32));
                        float lineTop = layoutResult.getLineTop(lineIndex);
                        lineTop = RangesKt.coerceIn(lineTop, 0.0F, (int) (layoutSize & 4294967295L));
                        // Packs x into the high 32 bits and y into the low 32 bits, masking y so
                        // that its sign bits do not spill upward.
                        return (long) Float.floatToRawIntBits(baseline) << 32 | (long) Float.floatToRawIntBits(lineTop) & 4294967295L;
                    }
                }
            }
        } else {
            return 9205357640488583168L;
        }
    }

    /**
     * Recomputed only when a different layout object arrives. The result is resolveLine applied to
     * the chosen bottom line.
     */
    public final int findLineIndex(TextLayoutResult layoutResult) {
        synchronized (this.root) {
            if (this.cachedLayout != layoutResult) {
                MultiParagraph multiParagraph = layoutResult.multiParagraph;
                // Only a layout without RTL and taller than its box walks upward. RTL layouts and
                // layouts that fit use the last line.
                boolean isComplexLayout = multiParagraph.hasRtl || (int) (layoutResult.size & 4294967295L) < multiParagraph.totalHeight;
                int bottomLineIndex;
                if (isComplexLayout && !multiParagraph.hasRtl) {
                    int hitLine = layoutResult.getLineForVerticalPosition((int) (layoutResult.size & 4294967295L));
                    bottomLineIndex = multiParagraph.lineCount - 1;
                    if (hitLine > bottomLineIndex) {
                        hitLine = bottomLineIndex;
                    }

                    while (hitLine >= 0 && layoutResult.getLineBottom(hitLine) >= (int) (layoutResult.size & 4294967295L)) {
                        --hitLine;
                    }

                    bottomLineIndex = Math.max(hitLine, 0);
                } else {
                    bottomLineIndex = multiParagraph.lineCount - 1;
                }

                this.lineIndex = multiParagraph.resolveLine(bottomLineIndex, true);
                this.cachedLayout = layoutResult;
            }

            return this.lineIndex;
        }
    }
    public final LayoutCoordinates getActiveLayout() {
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.leftProvider.get();
        if (layoutCoordinates != null)
            if (layoutCoordinates.isAttached())
                return layoutCoordinates;
        return null;
    }
    /**
     * Returns the width of the line that holds offset, right edge minus left edge. It returns 0
     * when there is no layout, the offset is negative, the text is empty, or the offset is past
     * the resolved line value.
     */
    public final float getCharWidth(int offset) {
        TextLayoutResult layoutResult = (TextLayoutResult) this.layoutProvider.get();
        if (layoutResult != null && offset >= 0) {
            LayoutInput layoutInput = layoutResult.layoutInput;
            MultiParagraph multiParagraph = layoutResult.multiParagraph;
            if (layoutInput.text.text.length() == 0) {
                return 0.0F;
            } else {
                // The line is capped at both the last paragraph index and the last line index.
                int lastLineIdx = Math.min(multiParagraph.paragraphCount - 1, multiParagraph.lineCount - 1);
                int targetLine = Math.min(multiParagraph.lineForOffset(offset), lastLineIdx);
                int safeLine = multiParagraph.resolveLine(targetLine, false);
                if (offset > safeLine) {
                    return 0.0F;
                } else {
                    multiParagraph.ensureParagraph(targetLine);
                    ParagraphInfo paragraphInfo = (ParagraphInfo) multiParagraph.paragraphs.get(BuiltinSerializers.findParagraphIndexAt(targetLine, multiParagraph.paragraphs));
                    // Paragraph layouts count lines locally, so the paragraph's first global line
                    // index is subtracted.
                    int localLine = targetLine - paragraphInfo.startLineIndex;
                    LineLayout textLayout = paragraphInfo.paragraph.textLayout;
                    return textLayout.getLineRight(localLine) - textLayout.getLineLeft(localLine);
                }
            }
        } else {
            return 0.0F;
        }
    }
    public final AnnotatedString getText() {
        TextLayoutResult layoutResult = (TextLayoutResult) this.layoutProvider.get();
        return layoutResult == null ? new AnnotatedString("") : layoutResult.layoutInput.text;
    }

}
