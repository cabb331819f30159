/*
 * Keeps the LineLayout under its own typed field, besides handing it to TextParagraph, so callers
 * reach the layout without a cast.
 */
package unnamed;

/**
 * A laid-out paragraph as ParagraphInfo holds it; textLayout is its line layout (the same object
 * as lineLayout).
 */
public class Paragraph extends TextParagraph {
    public final LineLayout textLayout;

    public Paragraph(CharSequence text, LineLayout textLayout) {
        super(text, textLayout);
        this.textLayout = textLayout;
    }
}
