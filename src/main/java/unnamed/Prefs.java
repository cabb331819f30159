package unnamed;

/**
 * The app's settings store: every SettingsKeys setting reads and writes the "app" preference
 * file through store (the same PrefsStore as PrefsHolder.get()). The download service reads two
 * of those settings under the names below.
 */
public final class Prefs {
    public static final PrefsStore store = PrefsHolder.get();

    /** Open a finished ".apk" download for installing. */
    public static final BooleanPreference autoInstallApk = SettingsKeys.downloadApkAutoInstall;

    /** Let the media scanner (the gallery) know of a finished download. */
    public static final BooleanPreference scanMediaAfterDownload = SettingsKeys.downloadMediaNotifyAlbum;

    private Prefs() {
    }
}
