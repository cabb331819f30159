package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A stored text setting. The default may be null.
 */
public final class PrefsKey extends FlagValue {

    public PrefsKey(String key, String defaultValue) {
        super(key, defaultValue, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), null);
    }

    @Override
    public final Object readValue() {
        return Prefs.store.preferences.getString(key, (String) defaultValue);
    }

    @Override
    public final void writeValue(Object value) {
        Prefs.store.putString(key, (String) value);
    }
}
