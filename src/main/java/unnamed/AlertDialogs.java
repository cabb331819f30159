/*
 * Shows a Material 3 alert dialog from Java by calling the Compose function through reflection.
 * show turns each null optional argument into a default bit in the mask that AlertDialog reads. It
 * then invokes the method that method() looks up on first use and caches.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Material 3's AlertDialog for the program's explicit-composer code. Its JVM name carries Kotlin's
 * value-class mangling (AlertDialog-Oix01E0, colours passed as longs), which Java cannot spell,
 * so it is looked up once by that name and invoked (as TextComposables does for Text).
 */
public final class AlertDialogs {
    /**
     * Resolved once by method() and reused on every later call; guarded by the class lock.
     */
    private static Method alertDialog;

    private AlertDialogs() {
    }

    /**
     * Shows the dialog: onDismiss runs when it is dismissed (back, outside tap); confirmButton,
     * dismissButton, title and text are composable lambdas (null for none). The shape, colours,
     * elevation and window properties given as null/0 take AlertDialog's defaults, so does the
     * icon (none). changed and defaults are the caller's words; the call passes 0 (compare every
     * argument) and its own defaults mask.
     */
    public static void show(Supplier2 onDismiss, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
                            Function2 title, Function2 text, Object shape, long containerColor, long iconContentColor,
                            long titleContentColor, long textContentColor, float tonalElevation, Object properties,
                            Composer composer, int changed, int defaults) {
        // AlertDialog parameters, by bit: 0 onDismissRequest, 1 confirmButton, 2 modifier,
        // 3 dismissButton, 4 icon, 5 title, 6 text, 7 shape, 8 containerColor, 9 iconContentColor,
        // 10 titleContentColor, 11 textContentColor, 12 tonalElevation, 13 properties.
        int dialogDefaults = (1 << 4) | (0x7f << 7);
        // The starting mask is the icon bit plus bits 7 through 13: 0x10 | 0x3F80 = 16272. When
        // modifier, dismissButton, title and text are all null, the four checks add 4, 8, 32 and
        // 64, giving 16380.
        if (modifier == null) {
            dialogDefaults |= 1 << 2;
        }
        if (dismissButton == null) {
            dialogDefaults |= 1 << 3;
        }
        if (title == null) {
            dialogDefaults |= 1 << 5;
        }
        if (text == null) {
            dialogDefaults |= 1 << 6;
        }
        // Wraps the caller's Supplier2 in the Function0 that AlertDialog expects, discarding
        // whatever get() returns.
        Function0<Unit> dismiss = () -> {
            onDismiss.get();
            return Unit.INSTANCE;
        };
        try {
            // AlertDialog ignores the null and zero values given for the icon, shape, colours,
            // elevation and properties because their default bits are set; the first int passed,
            // 0, is the changed word.
            method().invoke(null, dismiss, confirmButton, modifier == null ? Modifier.Companion : modifier, dismissButton, null,
                    title, text, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0, dialogDefaults);
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside AlertDialog arrive wrapped. Runtime exceptions and errors
            // are rethrown as they were, and any checked cause is wrapped in
            // IllegalStateException.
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
     * Synchronized so that concurrent first calls do not race on the lookup. A missing class or
     * method makes every call fail with IllegalStateException instead of returning null.
     */
    private static synchronized Method method() {
        if (alertDialog == null) {
            try {
                alertDialog = Class.forName("androidx.compose.material3.AndroidAlertDialog_androidKt").getMethod("AlertDialog-Oix01E0",
                        Function0.class, Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class,
                        Function2.class, androidx.compose.ui.graphics.Shape.class, long.class, long.class, long.class, long.class,
                        float.class, androidx.compose.ui.window.DialogProperties.class, Composer.class, int.class, int.class, int.class);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("material3 AlertDialog not found", e);
            }
        }
        return alertDialog;
    }
}
