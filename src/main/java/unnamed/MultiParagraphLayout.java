/*
 * Adds no behaviour of its own: every lookup and range check comes from MultiParagraph, and the
 * constructor passes its arguments straight through.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The multi-paragraph text a TextLayoutResult holds (see MultiParagraph); its paragraphs are
 * ParagraphEntry objects.
 */
public class MultiParagraphLayout extends MultiParagraph {
    public MultiParagraphLayout(AnnotatedString text, ArrayList paragraphs, ArrayList placeholderRects, boolean didExceedMaxLines) {
        super(text, paragraphs, placeholderRects, didExceedMaxLines);
    }
}
