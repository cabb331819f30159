/*
 * Supplies the values of two lazy properties of a CachedPreference. Mode 0 builds a new
 * MutableStateFlow seeded with preference.get() at the moment it runs. Any other mode reads
 * preference.stateFlow, which forces the mode-0 flow to exist, and wraps it read-only.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Builds the lazy flows of a CachedPreference: mode 0 the state flow holding the current value
 * (set() and writeRaw() emit into it), mode 1 a read-only view of it.
 */
public final class FlowObserver implements Supplier2 {
    public final CachedPreference preference;
    public final int mode;

    public FlowObserver(CachedPreference preference, int mode) {
        this.preference = preference;
        this.mode = mode;
    }

    @Override
    public final Object get() {
        if (mode == 0) {
            return StateFlowKt.MutableStateFlow(preference.get());
        }
        // The cast holds only when stateFlow yields the MutableStateFlow that mode 0 builds.
        return FlowKt.asStateFlow((MutableStateFlow) preference.stateFlow.getValue());
    }
}
