/*
 * Null-safe equality: two nulls match, a single null does not, and case is ignored only when
 * asked.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.equals(other, ignoreCase). */
public final class StringComparison {
    private StringComparison() {
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
