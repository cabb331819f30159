package unnamed;

public final class BooleanPreference extends FlagValue {
    public final p44 listenerLazy;
    public final p44 valueLazy;

    public BooleanPreference(String str, boolean z) {
        super(str, Boolean.valueOf(z), BooleanAdapter.INSTANCE, null);
        this.valueLazy = new p44(new PreferenceSupplier(this, 0));
        this.listenerLazy = new p44(new PreferenceSupplier(this, 1));
    }

    @Override // unnamed.FlagValue
    public final Object readValue() {
        PrefsStore prefsStore = Prefs.store;
        boolean zBooleanValue = ((Boolean) this.defaultValue).booleanValue();
        String str = this.key;
        // When the key is absent, the constructor's default is returned.
        return Boolean.valueOf(prefsStore.preferences.getBoolean(str, zBooleanValue));
    }

    @Override // unnamed.FlagValue
    public final void writeValue(Object obj) {
        Boolean bool = (Boolean) obj;
        boolean zBooleanValue = bool.booleanValue();
        Prefs.store.putBoolean(this.key, zBooleanValue);
        // Getting valueLazy here creates it on the first write if nothing has read it yet.
        hy3 stateFlow = (hy3) this.valueLazy.getValue();
        stateFlow.k(null, bool);
    }

    public final boolean toggle() {
        // Goes through get() and set(), not the store directly, and returns the new value: true
        // becomes false, and false is returned.
        boolean zBooleanValue = !((Boolean) get()).booleanValue();
        set(Boolean.valueOf(zBooleanValue));
        return zBooleanValue;
    }
}
