/*
 * Turns the first element of a jsoup selection into a bookmark or folder entity, saves it through
 * BookmarkDB and posts progress text through BookmarkImporter2.launchLoad. Both imports take ids
 * by post-decrementing counters on the shared state and then increment state.type, which numbers
 * the progress messages. parentId must be set before a call to place the item under a folder, and
 * lastSavedId keeps the generated bid of the item just saved.
 */
package unnamed

import java.util.UUID
import kotlin.math.absoluteValue
import org.jsoup.select.Elements

import module.bookmark_and_history.bookmark.room.BookmarkDB

/**
 * 书签导入
 */
class BookmarkImporter(val state: BookmarkImporter2, val elements: Elements) {
    var parentId = "0"
    var lastSavedId: String? = null //临时存的变量
    suspend fun importBookmark() {
        val t = BookmarkEntity()
        // Throws when the selection is empty, so callers must pass at least one element.
        val a = elements[0]
        t.title = a.text()
        t.url = a.attr("href")
        var icon: String? = a.attr("icon")
        // An icon that is not already a data URI is taken as raw base64 PNG data and given the
        // prefix.
        if (icon != null && !icon.startsWith("data:")) {
            icon = "data:image/png;base64,$icon"
        }
        t.logoBase64 = icon
        t.isFolder = false
        t.pbid = parentId
        // Post-decrement: with state.duration at 10, t.id becomes 10 and the state counter drops
        // to 9.
        t.id = state.duration--
        t.weight = state.startTime--
        val guid =
            UUID.randomUUID().toString().replace("-", "").replace("/", "")
                .hashCode().absoluteValue.toString() +
                System.currentTimeMillis().hashCode().absoluteValue.toString()
        // The bid joins two absolute hash codes as decimal text with no separator, for example
        // "12345" followed by "678".
        t.bid = guid
        // Only title, url and parentId reach the database here, with empty strings standing in for
        // a null title or url.
        BookmarkDB.insertBookmark(
            AppGlobals.getBookmarkDatabase(),
            t.title ?: "",
            t.url ?: "",
            parentId,
            180
        )
        lastSavedId = t.bid.toString()
        BookmarkImporter2.launchLoad(state, "${state.type}.导入书签:${t.title}")
        BookmarkImporter2.launchLoad(state, "url:" + t.url)
        ++state.type
    }

    suspend fun importFolder() {
        val t = BookmarkEntity()
        val a = elements[0]
        t.title = a.text()
        t.isFolder = true
        t.pbid = parentId
        // A folder uses two values: with state.duration at n, the id is n, the weight is n-1 and
        // the counter ends at n-2.
        t.id = state.duration--
        t.weight = state.duration--
        val guid =
            UUID.randomUUID().toString().replace("-", "").replace("/", "")
                .hashCode().absoluteValue.toString() +
                System.currentTimeMillis().hashCode().absoluteValue.toString()
        t.bid = guid
        // This call passes the generated bid, the same value that lastSavedId then keeps.
        BookmarkDB.saveBookmark(
            AppGlobals.getBookmarkDatabase(),
            t.bid ?: "",
            t.title ?: "",
            t.pbid!!,
            40
        )
        lastSavedId = t.bid.toString()
        BookmarkImporter2.launchLoad(state, "${state.type}.导入文件夹:${t.title}")
        ++state.type
    }

    fun containsH3() = elements.any { it.tagName() == "h3" }
}
