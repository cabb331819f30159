/*
 * Turns a Function1 into a long-press gesture on a modifier by running Compose's tap detector
 * inside a pointerInput block.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Modifier helpers of the copied composables. */
public final class ModifierOps {
    private ModifierOps() {
    }

    /** A press handler that does nothing (detectTapGestures' default onPress). */
    private static final Function3 NO_PRESS = (pressScope, offset, continuation) -> Unit.INSTANCE;

    /**
     * The modifier with a long-press action (Modifier.pointerInput(Unit) { detectTapGestures(
     * onLongPress = action) }): action gets the press position (a boxed Offset).
     */
    public static Modifier withAction(Modifier modifier, Function1 action) {
        // A new handler is built on each call and captures this action.
        PointerInputEventHandler handler = (scope, continuation) ->
                // No double-tap or tap handling; a press needs nothing (returns at once).
                TapGestureDetectorKt.detectTapGestures(scope, null, action, NO_PRESS, null, continuation);
        // Unit is a constant key, so a key change never restarts the gesture detection.
        return SuspendingPointerInputFilterKt.pointerInput(modifier, Unit.INSTANCE, handler);
    }
}
