/*
 * Keeps a typed setting as a JSON string in the shared preference store, decoding it with its
 * serializer the first time it is needed and caching the result. get returns the default whenever
 * nothing is stored or the stored text fails to decode. set and writeRaw first write the store,
 * then re-read it under the lock to rebuild the cache, then publish the new value to the state
 * flow, so watchers see exactly what a later get returns.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;

public final class CachedPreference extends FlagValue {
    /**
     * Null means nothing usable has been loaded yet; get turns that into defaultValue.
     */
    public Object cachedValue;
    public final Object defaultValue;
    /**
     * Set before the read; after the first getCached, a missing value is not re-read until set or
     * writeRaw refills the cache.
     */
    public boolean loaded;
    public final LazyValue stateFlow;
    public final LazyValue changeFlow;
    public final KSerializer valueType;

    /**
     * Calling getClass on the serializer makes a null serializer throw here.
     */
    public CachedPreference(String str, Object obj, KSerializer valueCodec) {
        super(str, obj, valueCodec, null);
        valueCodec.getClass();
        this.defaultValue = obj;
        this.valueType = valueCodec;
        this.stateFlow = new LazyValue(new FlowObserver(this, 0));
        this.changeFlow = new LazyValue(new FlowObserver(this, 1));
    }

    @Override // unnamed.FlagValue
    public final Object get() {
        Object cached = getCached();
        return cached == null ? this.defaultValue : cached;
    }

    @Override // unnamed.FlagValue
    public final Object getDefault() {
        return this.defaultValue;
    }

    @Override // unnamed.FlagValue
    public final KSerializer getType() {
        return this.valueType;
    }

    public final Object getCached() {
        if (!this.loaded) {
            this.loaded = true;
            if (this.cachedValue == null) {
                synchronized (this) {
                    if (this.cachedValue == null) {
                        this.cachedValue = readStored();
                    }
                }
            }
        }
        return this.cachedValue;
    }

    /**
     * Returns null both for a missing key and for text the serializer rejects; the decode
     * exception is swallowed.
     */
    public final Object readStored() {
        PrefsStore prefsStore = Prefs.store;
        prefsStore.getClass();
        String str = this.key;
        str.getClass();
        String string = prefsStore.preferences.getString(str, null);
        if (string == null) {
            return null;
        }
        KSerializer valueCodec = this.valueType;
        valueCodec.getClass();
        try {
            return JsonHolder.json.decodeFromString(valueCodec, string);
        } catch (Exception unused) {
            return null;
        }
    }

    @Override // unnamed.FlagValue
    public final void set(Object obj) {
        Prefs.store.putString(this.key, JsonHolder.json.encodeToString(this.valueType, obj));
        synchronized (this) {
            Object readStored = readStored();
            if (readStored == null) {
                readStored = this.defaultValue;
            }
            this.cachedValue = readStored;
        }
        ((MutableStateFlow) this.stateFlow.getValue()).setValue(this.cachedValue);
    }

    public final void writeRaw(String str) {
        // Stores the string unchanged. Text that does not decode for this type leaves the cache at
        // defaultValue, so a later get returns the default even though the raw text stays stored.
        Prefs.store.putString(this.key, str);
        synchronized (this) {
            Object readStored = readStored();
            if (readStored == null) {
                readStored = this.defaultValue;
            }
            this.cachedValue = readStored;
        }
        ((MutableStateFlow) this.stateFlow.getValue()).setValue(this.cachedValue);
    }

    @Override
    public final Object readValue() {
        return get();
    }

    @Override
    public final void writeValue(Object value) {
        set(value);
    }
}
