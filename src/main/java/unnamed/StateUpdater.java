/*
 * Stores slider values into a MutableState, and the kind decides how each value is converted
 * first.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes each value it is given into a state (a slider's onValueChange). Kind 2 keeps the whole
 * number as text, the form the setting is stored in; other kinds store the value as is.
 */
public final class StateUpdater implements Function1 {
    public final Object state;
    public final int kind;

    public StateUpdater(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            ((MutableState) state).setValue(String.valueOf((int) ((Number) value).floatValue()));
        } else {
            ((MutableState) state).setValue(value);
        }
        return Unit.INSTANCE;
    }
}
