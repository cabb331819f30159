/*
 * Calls the menu composable by reflection. method() finds the Method by exact name among the
 * public methods of the menu's file class and caches it in a static field. show adapts the dismiss
 * callback and modifier, supplies the default mask, and unwraps any exception the call throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Material 3's DropdownMenu for the program's explicit-composer code. Its JVM name carries
 * Kotlin's value-class mangling (DropdownMenu-IlH_yew), which Java cannot spell, so the method is
 * looked up once by that name and invoked (as TextComposables does for Text).
 */
public final class PopupMenus {
    /**
     * Null until the first successful lookup; after that, every call reuses the same Method.
     */
    private static Method menuMethod;

    private PopupMenus() {
    }

    /**
     * Shows content in a dropdown menu while expanded; onDismiss runs when it is dismissed. offset,
     * scrollState, properties, shape, containerColor and the elevations take DropdownMenu's own
     * defaults (the copied call passes placeholders for them), as does the border.
     */
    public static void show(boolean expanded, Supplier2 onDismiss, Modifier modifier, long offset, Object scrollState,
                            Object properties, Object shape, long containerColor, float tonalElevation,
                            float shadowElevation, Function3 content, Composer composer, int changed) {
        // The menu expects a Kotlin Function0, so a method reference adapts the Supplier2; each
        // dismiss request calls onDismiss.get().
        Function0 dismiss = onDismiss::get;
        // DropdownMenu parameters, by bit: 0 expanded, 1 onDismissRequest, 2 modifier, 3 offset,
        // 4 scrollState, 5 properties, 6 shape, 7 containerColor, 8 tonalElevation,
        // 9 shadowElevation, 10 border, 11 content.
        int defaults = 0x7f8;
        try {
            // A null modifier is replaced by Modifier.Companion, the empty modifier.
            method().invoke(null, expanded, dismiss, modifier == null ? Modifier.Companion : modifier, offset, null, null,
                    null, containerColor, tonalElevation, shadowElevation, null, content, composer, changed, 0, defaults);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the composable's own unchecked
            // exception or error. A checked cause is wrapped in IllegalStateException.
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

    private static Method method() {
        if (menuMethod == null) {
            // getMethods lists public methods only, and the first one with this exact name is
            // kept. If none matches, the field stays null, so every call repeats the search and
            // throws IllegalStateException.
            for (Method candidate : androidx.compose.material3.AndroidMenu_androidKt.class.getMethods()) {
                if (candidate.getName().equals("DropdownMenu-IlH_yew")) {
                    menuMethod = candidate;
                    break;
                }
            }
            if (menuMethod == null) {
                throw new IllegalStateException("DropdownMenu not found");
            }
        }
        return menuMethod;
    }
}
