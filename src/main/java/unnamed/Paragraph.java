package unnamed;

/**
 * A laid-out paragraph as ParagraphInfo holds it; textLayout is its line layout (the same object
 * as lineLayout).
 */
public class Paragraph extends TextParagraph {
    public final TextLayout textLayout;

    public Paragraph(CharSequence text, TextLayout textLayout) {
        super(text, textLayout);
        this.textLayout = textLayout;
    }
}
