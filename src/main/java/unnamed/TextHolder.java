/*
 * A mutable holder; callers may replace its public text field at any time.
 */
package unnamed;

/** Holds a piece of text (the text a composable shows, or a context menu copies). */
public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
