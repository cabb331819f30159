/*
 * Exposes two kotlin.text checks to Java.
 */
package unnamed;

import kotlin.text.StringsKt;

/** String tests of the program (kotlin.text). */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        // True for empty text and for text made only of whitespace.
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
