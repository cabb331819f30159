/*
 * FlowCollector that writes each value the flow emits into a Compose MutableState. Both kinds run
 * the same code, and emit returns Unit without suspending.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ValueSetter implements FlowCollector {
    public final int kind;
    /**
     * Owned outside this class; every emission replaces its current value.
     */
    public final MutableState state;

    public ValueSetter(MutableState b63Var, int i) {
        this.kind = i;
        this.state = b63Var;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // There is no buffering, so after several emissions the state holds only the last
                // one.
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
