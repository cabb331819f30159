/*
 * Ties one nullable String preference to a state flow. Reads go straight to SharedPreferences.
 * Writes persist the value first, then push it into a flow that is created lazily, so collectors
 * of getFlow see every change made through writeValue.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A stored text setting. The default may be null.
 */
public final class PrefsKey extends FlagValue {

    public PrefsKey(String key, String defaultValue) {
        super(key, defaultValue, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), null);
    }

    @Override
    public final Object readValue() {
        // Absent keys give the default. If a value of another type is stored under this key,
        // getString throws ClassCastException.
        return Prefs.store.preferences.getString(key, (String) defaultValue);
    }

    @Override
    public final void writeValue(Object value) {
        // The value is persisted before it is published. If the flow does not exist yet, the lazy
        // block builds it here by reading the value just applied, which apply makes visible in
        // memory at once.
        Prefs.store.putString(key, (String) value);
        ((MutableStateFlow) stateLazy.getValue()).setValue(value);
    }

    /** The current value as a state flow, made on first use and updated by writeValue. */
    public final Lazy stateLazy = LazyKt.lazy(() -> StateFlowKt.MutableStateFlow(readValue()));

    /** The setting's value as a read-only state flow (the settings page collects it). */
    public final StateFlow getFlow() {
        // asStateFlow hides the mutable flow, so only writeValue can change what collectors
        // receive.
        return FlowKt.asStateFlow((MutableStateFlow) stateLazy.getValue());
    }
}
