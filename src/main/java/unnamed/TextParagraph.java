/*
 * Pairs a paragraph's characters with its LineLayout; both are fixed at construction.
 */
package unnamed;

/**
 * One laid-out paragraph of a multi-paragraph text (Compose's AndroidParagraph): its characters
 * and its lines.
 */
public class TextParagraph {
    public final CharSequence text;
    public final LineLayout lineLayout;

    public TextParagraph(CharSequence text, LineLayout lineLayout) {
        this.text = text;
        this.lineLayout = lineLayout;
    }
}
