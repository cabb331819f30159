/*
 * Stores a boolean flag in Prefs.store under key, and falls back to the constructor's default when
 * nothing is saved. readValue reads the stored value. writeValue saves the new value and then
 * pushes it into the state flow held by valueLazy, so observers of that flow see each write.
 * toggle flips the value from get() and hands the result to set().
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BooleanPreference extends FlagValue {
    public final Lazy listenerLazy;
    public final Lazy valueLazy;

    public BooleanPreference(String str, boolean z) {
        super(str, Boolean.valueOf(z), BooleanSerializer.INSTANCE, null);
        this.valueLazy = LazyKt.lazy(new PreferenceSupplier(this, 0)::get);
        this.listenerLazy = LazyKt.lazy(new PreferenceSupplier(this, 1)::get);
    }

    @Override // unnamed.FlagValue
    public final Object readValue() {
        PrefsStore prefsStore = Prefs.store;
        boolean zBooleanValue = ((Boolean) this.defaultValue).booleanValue();
        String str = this.key;
        return Boolean.valueOf(prefsStore.preferences.getBoolean(str, zBooleanValue));
    }

    @Override // unnamed.FlagValue
    public final void writeValue(Object obj) {
        Boolean bool = (Boolean) obj;
        boolean zBooleanValue = bool.booleanValue();
        Prefs.store.putBoolean(this.key, zBooleanValue);
        MutableStateFlow stateFlow = (MutableStateFlow) this.valueLazy.getValue();
        stateFlow.setValue(bool);
    }

    /**
     * For example, a current false is saved as true and true is returned.
     */
    public final boolean toggle() {
        boolean zBooleanValue = !((Boolean) get()).booleanValue();
        set(Boolean.valueOf(zBooleanValue));
        return zBooleanValue;
    }
}
