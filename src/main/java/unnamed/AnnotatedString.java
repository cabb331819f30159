/*
 * Passes its text straight to StyledText and adds nothing of its own.
 */
package unnamed;

/**
 * The annotated text a text layout was made from (Compose's AnnotatedString); see StyledText.
 */
public class AnnotatedString extends StyledText {
    public AnnotatedString(String text) {
        super(text);
    }
}
