/*
 * Static forwarders to Kotlin's string functions; isBlank is true for empty text and for text made
 * only of whitespace.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string checks for the Java callers (kotlin.text: contains with ignoreCase, isBlank).
 */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
