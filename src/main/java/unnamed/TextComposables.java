/*
 * Calls Material 3 Text by reflection. text() turns the caller's default mask into Text's own mask
 * and invokes the Method that method() looks up once and caches. Only text, modifier, color and
 * fontSize are forwarded; every other slot gets a placeholder that Text ignores because that
 * slot's default bit is set. An unchecked exception thrown inside Text is unwrapped and rethrown
 * as it was.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Material 3's Text composable for the program's explicit-composer code. Its JVM name carries
 * Kotlin's value-class mangling (Text--4IGK_g, with Color and TextUnit passed as longs), which
 * Java cannot spell, so the method is looked up once by that name and invoked.
 */
public final class TextComposables {
    private static Method textMethod;

    private TextComposables() {
    }

    /**
     * Shows text. color and fontSize are packed Color and TextUnit values. defaults is the
     * caller's default mask: bit 1 leaves modifier, bit 2 color and bit 4 fontSize at Text's own
     * defaults; every other parameter always takes Text's default. changed is the caller's
     * changed-flags word; the call passes 0 (compare every argument), which is always correct.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                            Composer composer, int changed, int defaults) {
        // Material 3 Text parameters, by bit: 0 text, 1 modifier, 2 color, 3 fontSize, 4 fontStyle,
        // 5 fontWeight, 6 fontFamily, 7 letterSpacing, 8 textDecoration, 9 textAlign, 10 lineHeight,
        // 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 15 onTextLayout, 16 style.
        int textDefaults = 0x1fff0;
        // A null modifier also counts as defaulted, and Modifier.Companion fills its slot below.
        // For example, defaults 6 gives 0x1fff0 | 2 | 4 = 0x1fff6.
        if ((defaults & 2) != 0 || modifier == null) {
            textDefaults |= 2;
        }
        if ((defaults & 4) != 0) {
            textDefaults |= 4;
        }
        // The caller's bit 16 maps to Text's bit 8 (fontSize). Bits 4 and up are always set, so
        // only bits 1 to 3 can vary.
        if ((defaults & 16) != 0) {
            textDefaults |= 8;
        }
        try {
            // The trailing 0, 0 are Text's two changed words, and textDefaults is its default
            // mask, matching the 21 parameter types looked up in method().
            method().invoke(null, text, modifier == null ? Modifier.Companion : modifier, color, fontSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, textDefaults);
        } catch (InvocationTargetException e) {
            // An unchecked cause is rethrown unchanged, so callers see Text's own exception; a
            // checked cause is wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Synchronized, so concurrent first calls perform the lookup only once. A failed lookup is not
     * cached, so every later call retries it and throws again.
     */
    private static synchronized Method method() {
        if (textMethod == null) {
            try {
                textMethod = Class.forName("androidx.compose.material3.TextKt").getMethod("Text--4IGK_g",
                        String.class, Modifier.class, long.class, long.class,
                        androidx.compose.ui.text.font.FontStyle.class, androidx.compose.ui.text.font.FontWeight.class,
                        androidx.compose.ui.text.font.FontFamily.class, long.class,
                        androidx.compose.ui.text.style.TextDecoration.class, androidx.compose.ui.text.style.TextAlign.class,
                        long.class, int.class, boolean.class, int.class, int.class,
                        kotlin.jvm.functions.Function1.class, androidx.compose.ui.text.TextStyle.class,
                        Composer.class, int.class, int.class, int.class);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("material3 Text not found", e);
            }
        }
        return textMethod;
    }
}
