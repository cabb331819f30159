/*
 * Forwards every read and write to one Compose mutable state created in the constructor, so
 * snapshot reads and writes behave exactly as that state's do.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot state value (Compose's MutableState) under the program's name: reads and writes go to
 * a real mutableStateOf.
 */
public final class StateDelegate implements MutableState<Object> {
    public final MutableState state;

    public StateDelegate(Object initial) {
        // Structural equality means writing a value equal to the current one is not treated as a
        // change.
        this.state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.state.setValue(value);
    }

    @Override
    public Object component1() {
        return this.state.component1();
    }

    /**
     * component1 and component2 allow destructuring into the value and a setter that writes the
     * same state.
     */
    @Override
    public Function1 component2() {
        return this.state.component2();
    }
}
