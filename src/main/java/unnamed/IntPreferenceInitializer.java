/*
 * A Supplier2 whose get() builds a value according to mode. Mode 0 reads the preference's value
 * once, when get() runs. Any other mode takes the flow held in stateLazy, which forces it to be
 * created first, and wraps it read-only.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Builds the lazy flows of an IntPreference: mode 0 the state flow holding the current value
 * (updated by writeValue), mode 1 a read-only view of it.
 */
public final class IntPreferenceInitializer implements Supplier2 {
    public final IntPreference preference;
    public final int mode;

    public IntPreferenceInitializer(IntPreference preference, int mode) {
        this.preference = preference;
        this.mode = mode;
    }

    @Override
    public final Object get() {
        if (mode == 0) {
            return StateFlowKt.MutableStateFlow(preference.readValue());
        }
        return FlowKt.asStateFlow((MutableStateFlow) preference.stateLazy.getValue());
    }
}
