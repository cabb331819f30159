/*
 * Pairs a kind with an optional string value. There is no equals override, so two tokens are equal
 * only when they are the same object.
 */
package unnamed;

/**
 * A named marker compared by identity (kotlinx.coroutines' Symbol: a resume token, a sentinel), or
 * a string value carried with a kind (a camera id). NAMES are the android:typeface names by their
 * attribute value (normal 0, sans 1, serif 2, monospace 3).
 */
public final class Token {
    public static final String[] NAMES = {"normal", "sans", "serif", "monospace"};

    public final int kind;
    public final String value;

    public Token(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    public Token(int kind) {
        this(kind, null);
    }

    @Override
    public String toString() {
        // Wraps value in angle brackets, for example "<x>"; a token built from a kind alone prints
        // "<null>".
        return "<" + this.value + ">";
    }
}
