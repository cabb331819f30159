/*
 * Reads and updates both go through the one flow, so collectors of flow see every successful
 * compareAndSet. compareAndSet returns false and changes nothing when the current value does not
 * equal expect.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A value updated by compare-and-set and observable as a flow (kotlinx MutableStateFlow). */
public final class AtomicState {
    public final MutableStateFlow flow;

    public AtomicState(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return this.flow.getValue();
    }

    public boolean compareAndSet(Object expect, Object update) {
        return this.flow.compareAndSet(expect, update);
    }
}
