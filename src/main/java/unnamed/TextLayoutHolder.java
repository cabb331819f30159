/*
 * Computes text ranges one page away from an offset, where the page height is the height of the
 * node's bounds and line positions come from a text layout result. getPreviousRange reaches
 * forward from the offset to the end of the line just above the point one page lower. getNextRange
 * reaches back to the start of the line one page higher. getLineBoundary supplies the line edge by
 * comparing a direction with the paragraph's. layoutResult and node must be set first, or the
 * calls throw; bounds failing with IllegalStateException instead give a null range.
 */
package unnamed;

public final class TextLayoutHolder extends BaseLayoutView {
    public static TextLayoutHolder instance;
    public static final TextDirection directionRtl = TextDirection.Rtl;
    public static final TextDirection directionLtr = TextDirection.Ltr;
    public TextLayoutResult layoutResult;
    public TextNode node;

    // Start of the line when the direction differs from the paragraph's, else its last character.
    public final int getLineBoundary(int i, TextDirection textDirection) {
        TextLayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult != null) {
            int lineStartOffset = textLayoutResult.getLineStartOffset(i);
            TextLayoutResult textLayoutResult2 = this.layoutResult;
            if (textLayoutResult2 != null) {
                // With directionLtr on a left-to-right paragraph this returns lineEnd - 1, which
                // callers raise by 1 to an exclusive end. With directionRtl on such a paragraph it
                // returns the line's first offset.
                if (textDirection != textLayoutResult2.getParagraphDirection(lineStartOffset)) {
                    TextLayoutResult textLayoutResult3 = this.layoutResult;
                    if (textLayoutResult3 != null) {
                        return textLayoutResult3.getLineStartOffset(i);
                    }
                    CoroutineScopeUtil.throwUninitializedProperty("layoutResult");
                    throw null;
                }
                TextLayoutResult textLayoutResult4 = this.layoutResult;
                if (textLayoutResult4 != null) {
                    return textLayoutResult4.multiParagraph.getLineEnd(i, false) - 1;
                }
                CoroutineScopeUtil.throwUninitializedProperty("layoutResult");
                throw null;
            }
            CoroutineScopeUtil.throwUninitializedProperty("layoutResult");
            throw null;
        }
        CoroutineScopeUtil.throwUninitializedProperty("layoutResult");
        throw null;
    }

    @Override
    public final int[] getPreviousRange(int i) {
        // There is no range for empty text or for an offset at or past the end.
        if (getText().length() <= 0 || i >= getText().length()) {
            return null;
        }
        int round;
        try {
            TextNode textNode = this.node;
            if (textNode == null) {
                CoroutineScopeUtil.throwUninitializedProperty("node");
                throw null;
            }
            BoundsRect bounds = textNode.getBounds();
            // The page height is the node's height, rounded to whole pixels.
            round = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException unused) {
            return null;
        }
        if (i <= 0) {
            i = 0;
        }
        TextLayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            CoroutineScopeUtil.throwUninitializedProperty("layoutResult");
            throw null;
        }
        int line = textLayoutResult.multiParagraph.getLineForOffset(i);
        TextLayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            CoroutineScopeUtil.throwUninitializedProperty("layoutResult");
            throw null;
        }
        float lineBottom = textLayoutResult2.getLineBottom(line) + round;
        TextLayoutResult textLayoutResult3 = this.layoutResult;
        if (textLayoutResult3 == null) {
            CoroutineScopeUtil.throwUninitializedProperty("layoutResult");
            throw null;
        }
        float lastLineBottom = textLayoutResult3.getLineBottom(textLayoutResult3.multiParagraph.lineCount - 1);
        TextLayoutResult textLayoutResult4 = this.layoutResult;
        int endLine;
        // When the point is not above the last line's bottom, endLine becomes lineCount, so the
        // decrement below picks the last line.
        if (lineBottom < lastLineBottom) {
            if (textLayoutResult4 == null) {
                CoroutineScopeUtil.throwUninitializedProperty("layoutResult");
                throw null;
            }
            endLine = textLayoutResult4.getLineForVerticalPosition(lineBottom);
        } else {
            if (textLayoutResult4 == null) {
                CoroutineScopeUtil.throwUninitializedProperty("layoutResult");
                throw null;
            }
            endLine = textLayoutResult4.multiParagraph.lineCount;
        }
        endLine--;
        return getRange(i, getLineBoundary(endLine, directionLtr) + 1);
    }

    @Override
    public final int[] getNextRange(int i) {
        // There is no range for empty text or a non-positive offset; offsets past the end are
        // clamped to the length below.
        if (getText().length() <= 0 || i <= 0) {
            return null;
        }
        int round;
        try {
            TextNode textNode = this.node;
            if (textNode == null) {
                CoroutineScopeUtil.throwUninitializedProperty("node");
                throw null;
            }
            BoundsRect bounds = textNode.getBounds();
            round = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException unused) {
            return null;
        }
        int length = getText().length();
        if (length <= i) {
            i = length;
        }
        TextLayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            CoroutineScopeUtil.throwUninitializedProperty("layoutResult");
            throw null;
        }
        int line = textLayoutResult.multiParagraph.getLineForOffset(i);
        TextLayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            CoroutineScopeUtil.throwUninitializedProperty("layoutResult");
            throw null;
        }
        float lineBottom = textLayoutResult2.getLineBottom(line) - round;
        int startLine;
        if (lineBottom > 0.0f) {
            TextLayoutResult textLayoutResult3 = this.layoutResult;
            if (textLayoutResult3 == null) {
                CoroutineScopeUtil.throwUninitializedProperty("layoutResult");
                throw null;
            }
            startLine = textLayoutResult3.getLineForVerticalPosition(lineBottom);
        } else {
            startLine = 0;
        }
        return getRange(getLineBoundary(i == getText().length() && startLine < line ? startLine + 1 : startLine, directionRtl), i);
    }

    public TextLayoutHolder(int i, boolean z) {
        super(i, z);
    }
}
