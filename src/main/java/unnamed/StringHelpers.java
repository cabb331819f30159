/*
 * Java-callable string helpers.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text string functions under the names some callers use, and a started StringBuilder. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Every occurrence of oldValue replaced by newValue (case-sensitive). */
    public static String replace(String text, String oldValue, String newValue) {
        // Matching is case-sensitive, so replacing "a" in "Aa" with "b" gives "Ab".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** A StringBuilder holding prefix, value, suffix, to go on appending to. */
    public static StringBuilder builder(int value, String prefix, String suffix) {
        // builder(3, "(", ")") holds "(3)" and can be appended to further.
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
