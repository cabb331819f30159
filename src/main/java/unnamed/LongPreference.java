/*
 * A long setting over the shared preferences of Prefs.store. readValue returns the default while
 * the key is absent. writeValue saves with apply, which updates memory at once and writes to disk
 * in the background.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;

/**
 * A stored long setting. Unlike the other settings it takes the default first and the key second.
 */
public final class LongPreference extends FlagValue {

    public LongPreference(long defaultValue, String key) {
        super(key, Long.valueOf(defaultValue), LongSerializer.INSTANCE, null);
    }

    @Override
    public final Object readValue() {
        return Long.valueOf(Prefs.store.preferences.getLong(key, ((Number) defaultValue).longValue()));
    }

    @Override
    public final void writeValue(Object value) {
        Prefs.store.preferences.edit().putLong(key, ((Number) value).longValue()).apply();
    }
}
