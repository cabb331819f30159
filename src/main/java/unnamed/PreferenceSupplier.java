/*
 * Produces state flows for one boolean preference, chosen by kind. Kind 0 creates a new
 * MutableStateFlow holding the value stored under the preference's key in the shared Prefs store,
 * or its default. Other kinds return a read-only view of the flow held in the preference's lazy
 * value.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PreferenceSupplier implements Supplier2 {
   public final int kind;
   public final BooleanPreference preference;

   public PreferenceSupplier(BooleanPreference preference, int kind) {
      this.kind = kind;
      this.preference = preference;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0: {
         PrefsStore store = Prefs.store;
         BooleanPreference item = this.preference;
         String key = item.key;
         // Unboxed directly, so the preference's default must be a non-null Boolean.
         boolean defaultValue = (Boolean) item.defaultValue;
         return StateFlowKt.MutableStateFlow(Boolean.valueOf(store.preferences.getBoolean(key, defaultValue)));
      }
      default: {
         MutableStateFlow value = (MutableStateFlow) this.preference.valueLazy.getValue();
         return FlowKt.asStateFlow(value);
      }
      }
   }
}
