/*
 * Holds eight serializable flags that all default to false and maps an index to each through get
 * and set, so UI rows can bind by position.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Which browsing data a clear removes (the auto_clear_cache setting used on exit, and the
 * active_clear_cache setting of the manual clear), and whether the exit dialog is skipped because
 * the choice is remembered. Index order of get/set: 0 history, 1 search history, 2 cache, 3 form
 * data, 4 cookies, 5 local storage, 6 app cache directory, 7 remember the choice.
 */
@Serializable
class ClearCacheState(
    @JvmField var clearHistory: Boolean = false,
    @JvmField var clearSearchHistory: Boolean = false,
    @JvmField var clearCache: Boolean = false,
    @JvmField var clearFormData: Boolean = false,
    @JvmField var clearCookies: Boolean = false,
    @JvmField var clearLocalStorage: Boolean = false,
    @JvmField var clearAppCache: Boolean = false,
    @JvmField var rememberChoice: Boolean = false,
) {
    /**
     * The else branch catches 7 and every out-of-range index, so get(-1) and get(12) both return
     * rememberChoice.
     */
    fun get(index: Int): Boolean = when (index) {
        0 -> clearHistory
        1 -> clearSearchHistory
        2 -> clearCache
        3 -> clearFormData
        4 -> clearCookies
        5 -> clearLocalStorage
        6 -> clearAppCache
        else -> rememberChoice
    }

    /**
     * Indexes must match get's: set(4, true) turns on clearCookies, and set(9, true) writes
     * rememberChoice.
     */
    fun set(index: Int, value: Boolean) {
        when (index) {
            0 -> clearHistory = value
            1 -> clearSearchHistory = value
            2 -> clearCache = value
            3 -> clearFormData = value
            4 -> clearCookies = value
            5 -> clearLocalStorage = value
            6 -> clearAppCache = value
            else -> rememberChoice = value
        }
    }
}
