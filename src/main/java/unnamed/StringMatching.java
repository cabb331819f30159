/*
 * Prefix and suffix checks for Java callers.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.startsWith / endsWith with their ignoreCase flag. */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // endsWith compares the end of the text under the same case rule.
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
