/*
 * Static aliases to the shared store and settings, resolved at class load. store and the two
 * preferences point to existing objects. The two semantics keys are created here once and shared
 * by every caller.
 */
package unnamed;

/**
 * The app's settings store: every SettingsKeys setting reads and writes the "app" preference
 * file through store (the same PrefsStore as PrefsHolder.get()). The download service reads two
 * of those settings under the names below.
 */
public final class Prefs {
    /**
     * Initialized when Prefs is first touched, so PrefsHolder.get() runs once and every later
     * write goes to that same instance.
     */
    public static final PrefsStore store = PrefsHolder.get();

    /** Open a finished ".apk" download for installing. */
    public static final BooleanPreference autoInstallApk = SettingsKeys.downloadApkAutoInstall;

    /** Let the media scanner (the gallery) know of a finished download. */
    public static final BooleanPreference scanMediaAfterDownload = SettingsKeys.downloadMediaNotifyAlbum;

    /**
     * Compose's semantics key SemanticsProperties.PaneTitle, in the key type of the program's
     * Compose copy (FeatureFlag3 = SemanticsPropertyKey): DbTask 4 sets a pane title with it
     * (the delegated property index 2 of SemanticsPropertiesKt, paneTitle).
     */
    public static final FeatureFlag3 feature = new FeatureFlag3("PaneTitle", true, null);

    /**
     * Compose's semantics key SemanticsProperties.IsContainer (the same key as IsTraversalGroup):
     * ResultMapper3 19 sets it true, as a Material Surface does (isContainer = true, the delegated
     * property index 5 of SemanticsPropertiesKt).
     */
    public static final FeatureFlag3 flag = new FeatureFlag3("IsContainer", false, null);

    private Prefs() {
    }
}
