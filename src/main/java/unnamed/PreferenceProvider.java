/*
 * A stateless singleton whose writes go straight to Prefs.store; getInstance and INSTANCE give the
 * same object.
 */
package unnamed;

/**
 * The app's preference store as the dialogs and the page tools write it (Prefs.store, the "app"
 * preference file).
 */
public final class PreferenceProvider {
    public static final PreferenceProvider INSTANCE = new PreferenceProvider();

    private PreferenceProvider() {
    }

    public static PreferenceProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Writes a boolean under key; the first use loads Prefs and with it the store.
     */
    public void put(String key, boolean value) {
        Prefs.store.putBoolean(key, value);
    }

    public void putString(String key, String value) {
        Prefs.store.putString(key, value);
    }
}
