/*
 * Builds the option dropdown of a settings row as a composable lambda. The caller owns expanded:
 * it sets it to true to open the menu, and this code sets it back to false on dismiss or after a
 * choice. Each option becomes a DropdownMenuItem whose label comes from Dispatcher.describe for
 * ResultValue records and from String.valueOf otherwise. DropdownMenu is called by reflection
 * through menuMethod, which resolves it once per process and caches the Method.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The option menu of a settings row (ComposeUtils.TextPairRow): while expanded is true, a
 * Material 3 DropdownMenu lists the options; choosing one hands it to onResult and closes the
 * menu, as does a dismiss. DropdownMenu's JVM name carries Kotlin's value-class mangling, so it is
 * looked up once by that name.
 */
public final class ComposeEntry implements Function2<Composer, Integer, Unit> {
    /**
     * Shared by every instance and written only inside the synchronized menuMethod.
     */
    private static Method dropdownMenu;

    public final MutableState expanded;
    public final List options;
    public final Function1 onResult;

    public ComposeEntry(MutableState expanded, List options, Function1 onResult) {
        this.expanded = expanded;
        this.options = options;
        this.onResult = onResult;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed equal 2, the caller reports nothing changed, so
        // shouldExecute may let this group be skipped; any other value forces execution.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean open = Boolean.TRUE.equals(this.expanded.getValue());
        // A dismiss only clears expanded and never calls onResult.
        Function0 dismiss = () -> {
            this.expanded.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        Function3 items = (scope, itemComposer, itemChanged) -> {
            Composer c = (Composer) itemComposer;
            // The context is read inside the item content, so record labels resolve against the
            // current composition's LocalContext.
            Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A null options list still opens, as an empty menu.
            if (this.options != null) {
                for (Object option : this.options) {
                    // A non-record option shows as its string form, so an Integer 5 shows as "5".
                    String label = option instanceof ResultValue ? Dispatcher.describe((ResultValue) option, context) : String.valueOf(option);
                    Function2 text = (textComposer, textChanged) -> {
                        TextComposables.text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) textComposer, 0, 262142);
                        return Unit.INSTANCE;
                    };
                    Function0 choose = () -> {
                        // onResult receives the option object itself, not its label, and runs
                        // before the menu closes.
                        if (this.onResult != null) {
                            this.onResult.invoke(option);
                        }
                        this.expanded.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    // Keying the movable group by the option lets each item's composition state
                    // follow its option when the list is reordered, rather than stay at its
                    // position.
                    c.startMovableGroup(-1, option);
                    // Default mask 508: modifier, icons, enabled, colors, padding and
                    // interactionSource take DropdownMenuItem's defaults.
                    AndroidMenu_androidKt.DropdownMenuItem(text, choose, null, null, null, false, null, null, null, c, 0, 508);
                    c.endMovableGroup();
                }
            }
            return Unit.INSTANCE;
        };
        // Defaults 0x7fc: modifier, offset, scrollState, properties, shape, containerColor,
        // tonalElevation, shadowElevation and border take DropdownMenu's defaults.
        try {
            // The method is static, so the receiver is null; the arguments follow the looked-up
            // signature and end with the composer and three ints, the last being the defaults
            // mask.
            menuMethod().invoke(null, open, dismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, items, composer, 0, 0, 0x7fc);
        } catch (InvocationTargetException e) {
            // Reflection wraps the menu's own exceptions; unchecked ones are rethrown unchanged so
            // callers see the real failure, and checked ones are wrapped.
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
        return Unit.INSTANCE;
    }

    private static synchronized Method menuMethod() {
        if (dropdownMenu == null) {
            try {
                // A renamed or changed DropdownMenu signature surfaces here as an
                // IllegalStateException on first composition.
                dropdownMenu = AndroidMenu_androidKt.class.getMethod("DropdownMenu-IlH_yew", boolean.class, Function0.class,
                        androidx.compose.ui.Modifier.class, long.class, androidx.compose.foundation.ScrollState.class,
                        androidx.compose.ui.window.PopupProperties.class, androidx.compose.ui.graphics.Shape.class, long.class,
                        float.class, float.class, androidx.compose.foundation.BorderStroke.class, Function3.class,
                        Composer.class, int.class, int.class, int.class);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException("material3 DropdownMenu not found", e);
            }
        }
        return dropdownMenu;
    }
}
