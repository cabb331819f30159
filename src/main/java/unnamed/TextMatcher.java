/*
 * Static forwarder to Kotlin's startsWith, with optional case-insensitive matching.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Text tests (kotlin.text's startsWith). */
public final class TextMatcher {
    private TextMatcher() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
