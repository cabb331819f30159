/*
 * Appends an int and a closing character to a builder that is already in progress and returns the
 * whole text. For example, a builder holding "Size(w=" with 3 and ')' gives "Size(w=3)".
 */
package unnamed;

/**
 * String building helpers of the decompiled toString methods.
 */
public final class StringsHelper {
    private StringsHelper() {
    }

    /** Appends value and the closing character, and returns the text. */
    public static String finish(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
