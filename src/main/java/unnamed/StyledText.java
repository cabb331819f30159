/*
 * Wraps a string. length, equality, hash code and toString all use only the text, so two instances
 * with the same characters are equal and hash the same way.
 */
package unnamed;

/**
 * A text with its styling (Compose's AnnotatedString): the plain characters are in text.
 */
public class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    public final int length() {
        return this.text.length();
    }

    @Override
    public boolean equals(Object obj) {
        // Because equals checks instanceof, a subclass instance with the same text is equal to a
        // plain StyledText.
        return this == obj || (obj instanceof StyledText && this.text.equals(((StyledText) obj).text));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
