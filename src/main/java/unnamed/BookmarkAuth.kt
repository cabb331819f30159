package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The lock on the bookmark, history and offline-page screens (the bookmark_auth setting): which
 * screens ask for it, the method (authMethod) and the number or text password.
 */
@Serializable
@SerialName("module.bookmark_and_history.bookmark.auth.BookmarkAuth")
class BookmarkAuth(
    @JvmField var bookmarkAuthEnable: Boolean = false,
    @JvmField var historyAuthEnable: Boolean = false,
    @JvmField var offlineAuthEnable: Boolean = false,
    @JvmField var authMethod: String? = null,
    @JvmField var passwordNumber: Int? = null,
    @JvmField var passwordText: String? = null,
)
