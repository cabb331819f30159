/*
 * One action object serves both click APIs: get and invoke both write the state, and kind chooses
 * the value written.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click action on a Boolean state of a settings screen (the download settings' reset dialog):
 * kind 7 shows it (true), kind 8 closes it (false). It is a Supplier2 (row clicks) and a Kotlin
 * Function0 (dialog dismiss).
 */
public final class FlagAction implements Supplier2, Function0<Unit> {
    public final MutableState state;
    public final int kind;

    public FlagAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Only kind 7 writes true; kind 8 or any other kind writes false.
        state.setValue(kind == 7);
        return Unit.INSTANCE;
    }

    /**
     * invoke runs get, so a dialog dismiss and a row click write the same value.
     */
    @Override
    public final Unit invoke() {
        get();
        return Unit.INSTANCE;
    }
}
