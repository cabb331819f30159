/*
 * Wraps the stored preferences in typed readers for Java and Kotlin callers: text with a default,
 * numbers and switches read from shared preference objects, and a downloader choice stored by its
 * code.
 */
package settings

import com.obtezo.bbrowser.module.download.vo.DownloaderEnum
import unnamed.IntPreference
import unnamed.PrefsKey
import unnamed.SettingsKeys

/**
 * The other version's settings object, over the program's stored preferences (unnamed.Prefs):
 * the home page's look as JSON (HomeViewSettingVO), the night mode (the program's own night_mode
 * setting, ThemeOptions' values) and the downloader chosen in the download dialog.
 */
object AppSettings {
    /** A stored text setting: value() reads it, save() writes it. */
    class TextSetting(key: String, default: String) {
        private val pref = PrefsKey(key, default)
        /**
         * A stored null reads as an empty string.
         */
        fun value(): String = pref.readValue() as String? ?: ""
        fun save(value: String) = pref.writeValue(value)
    }

    /** A stored number setting read by value(). */
    class NumberSetting(private val pref: IntPreference) {
        /**
         * The stored value must be numeric; a null or any other type throws on the cast.
         */
        fun value(): Int = (pref.readValue() as Number).toInt()
    }

    /** A stored on/off setting read by isEnabled(). */
    class SwitchSetting(private val pref: unnamed.BooleanPreference) {
        /**
         * A null or non-Boolean stored value throws on the cast.
         */
        fun isEnabled(): Boolean = pref.get() as Boolean
    }

    /** Whether bookmark rows show their address (the program's bookmark_show_url setting). */
    @JvmField
    val showBookmarkUrl = SwitchSetting(SettingsKeys.bookmarkShowUrl)

    @JvmField
    val homeSetting = TextSetting("home_view_setting", "")

    @JvmField
    val darkMode = NumberSetting(SettingsKeys.nightMode)

    /**
     * The preference is created on the first call to getDownloader or setDownloader.
     */
    private val downloader by lazy { IntPreference("download_dialog_downloader", DownloaderEnum.BZ.code, null as Any?) }

    /**
     * Returns the object itself, so Java code can call AppSettings.getInstance().
     */
    @JvmStatic
    fun getInstance(): AppSettings = this

    /** The dialog's downloader; an unknown stored code gives the built-in one. */
    fun getDownloader(): DownloaderEnum =
        DownloaderEnum.fromCode((downloader.readValue() as Number).toInt()) ?: DownloaderEnum.BZ

    fun setDownloader(value: DownloaderEnum) = downloader.writeValue(value.code)
}
