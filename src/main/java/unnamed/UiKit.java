/*
 * Bridges two Kotlin library calls for Java callers: mutableFlow wraps
 * StateFlowKt.MutableStateFlow, and button calls the Compose Material 3 Button with a Java-side
 * click supplier. Because button passes the caller's Composer and change bits straight through, it
 * must be called from inside a composition.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A Material 3 button with an explicit composer, and a mutable state flow. */
public final class UiKit {
    private UiKit() {
    }

    /** MutableStateFlow(value). */
    public static MutableStateFlow mutableFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /**
     * Material 3 Button(onClick, modifier, enabled, shape, colors, elevation, border, content).
     * defaults is the caller's default mask (bit 2 enabled, 3 shape, 4 colors, 5 elevation, 6
     * border); content padding and interaction source always take Button's defaults.
     */
    public static void button(Supplier2 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                              ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer,
                              int changed, int defaults) {
        // Button expects a () -> Unit, so this lambda calls onClick.get(), drops its result and
        // returns Unit. The two nulls passed for content padding and interaction source pair with
        // the 0x180 bits ORed into the mask, so Button supplies those two values itself.
        ButtonKt.Button(() -> {
            onClick.get();
            return Unit.INSTANCE;
        }, modifier, enabled, shape, colors, elevation, border, null, null, content, composer, changed, defaults | 0x180);
    }
}
