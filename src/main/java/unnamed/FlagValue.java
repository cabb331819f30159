/*
 * Every subclass instance adds itself to the shared PrefsStore.entries list from the constructor,
 * so creating a setting is enough to make it findable by key. Reads go through value() or
 * getValue() to get() and then readValue(). Writes go through set() to writeValue(). A subclass
 * that overrides get or set therefore changes every accessor that funnels through it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

/**
 * Base of the app's stored settings (SettingsKeys): a key in the app's preference store, the value
 * used while nothing is stored, and the serializer of the value. Subclasses read and write the
 * stored value; get() and set() go through them.
 */
public abstract class FlagValue {
    public final String key;
    public final Object defaultValue;
    public final KSerializer serializer;
    public final CoroutineScope scope;

    public FlagValue(String key, Object defaultValue, KSerializer serializer, CoroutineScope scope) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.serializer = serializer;
        this.scope = scope;
        // Every setting is listed in PrefsStore.entries, where the backup, the JS bridge and
        // AppUtils look settings up by key.
        PrefsStore.entries.add(this);
    }

    /** The stored value (the form some callers read it by). */
    public Object value() {
        return get();
    }

    /** The stored value, or defaultValue when the key is absent. */
    public abstract Object readValue();

    public abstract void writeValue(Object value);

    /**
     * get and set are the two points every other accessor ends in; the abstract readValue and
     * writeValue do the storage work.
     */
    public Object get() {
        return readValue();
    }

    public Object getValue() {
        return get();
    }

    public void set(Object value) {
        writeValue(value);
    }

    /**
     * getDefault and getType return the constructor's values unchanged; they never consult the
     * store.
     */
    public Object getDefault() {
        return defaultValue;
    }

    public KSerializer getType() {
        return serializer;
    }

    /** The setting's fixed choices (JsBridge "getConfOptions"); null for a free value. */
    public OptionList getOptions() {
        return null;
    }
}
