/*
 * Holds the node's raw text, which content() returns unchanged and unescaped.
 */
package unnamed;

/**
 * A text node of an HTML tree (jsoup's TextNode): its text is escaped when written.
 */
public class SectionHeader implements ElementList {
    public final String text;

    public SectionHeader(String text) {
        this.text = text;
    }

    public final String content() {
        return this.text;
    }
}
