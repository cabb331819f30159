package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class IntPreference extends FlagValue {
    public final Lazy stateLazy;
    public final Lazy flowLazy;

    /**
     * State and flow are built lazily on first use, from the same initializer class with modes 0
     * and 1.
     */
    public IntPreference(final String key, int defaultValue, CoroutineScope flowScope) {
        super(key, Integer.valueOf(defaultValue), IntSerializer.INSTANCE, flowScope);

        this.stateLazy = LazyKt.lazy(new IntPreferenceInitializer(this, 0)::get);

        this.flowLazy = LazyKt.lazy(new IntPreferenceInitializer(this, 1)::get);
    }

    /**
     * The setting's fixed choices (a fixed-choice setting: the provider of its options, e.g. the
     * image-load modes JsBridgeHandler.KIND_26 lists); null for a free value.
     */
    public Object options;

    /** A fixed-choice setting: options provides its choices. */
    public IntPreference(final String key, int defaultValue, Object options) {
        this(key, defaultValue, (CoroutineScope) null);
        this.options = options;
    }

    /** The choices of a fixed-choice setting (options); null for a free value. */
    @Override
    public OptionList getOptions() {
        return this.options == null ? null : new OptionList(this.options);
    }

    @Override
    public final Object readValue() {
        // An absent key yields defaultValue.
        return Integer.valueOf(Prefs.store.preferences.getInt(key, ((Number) defaultValue).intValue()));
    }

    @Override
    public final void writeValue(final Object value) {
        int intValue = ((Number) value).intValue();
        // apply writes asynchronously; the state is updated right away, so its readers see the new
        // value at once.
        Prefs.store.preferences.edit().putInt(key, intValue).apply();
        ((MutableStateFlow) stateLazy.getValue()).setValue(Integer.valueOf(intValue));
    }

    public final StateFlow getFlow() {
        return (StateFlow) flowLazy.getValue();
    }
}
