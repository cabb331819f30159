/*
 * Small helpers. getChildrenList finds a folder's children by matching their pbid to the bid of
 * the row with the given id, so a null or unknown id matches nothing and gives an empty list. type
 * and count are other names for retryCount and maxRetries. SearchInstallTask copies the found rows
 * into itemList before telling the callback, and SaveTask runs a script in the web view.
 */
package unnamed

import android.webkit.WebView
import androidx.sqlite.db.SimpleSQLiteQuery
import module.search.SearchRec

// Names used by SearchTaskCoroutine.kt (saving a bookmark tree, the history rows of the search
// page, injecting the user scripts of a page).

/** The bookmarks and folders whose parent is the folder with row id [id]. */
fun BookmarkDao.getChildrenList(id: Long?): List<BookmarkEntity> =
    query(
        SimpleSQLiteQuery(
            "SELECT * FROM bookmark WHERE pbid = (SELECT bid FROM bookmark WHERE id = ?)",
            arrayOf<Any?>(id)
        )
    ) as List<BookmarkEntity>

/** Inserts one bookmark (BookmarkDao.insertAll). */
suspend fun BookmarkDao.insertAll(bookmark: BookmarkEntity): Any? = insertAll(arrayOf(bookmark))

/** A section of the search settings: its type code (0 suggestions, 1 history...). */
val RetryConfig.type: Int
    get() = retryCount

/** How many rows that section shows at most. */
val RetryConfig.count: Int
    get() = maxRetries

/** Told when a section of the search page got its rows. */
fun interface SearchCallback {
    fun onItems(itemState: SearchItemState, items: List<*>)
}

/**
 * Puts the history and bookmark rows found for rec's keyword into the section (main thread):
 * itemList holds them, then searchCallback is told.
 */
fun SearchInstallTask(
    itemList: ItemList,
    itemState: SearchItemState,
    fb: ArrayList<BookmarkEntity>,
    rec: SearchRec,
    searchCallback: SearchCallback,
) {
    // A copy: later changes to fb do not reach the list's items.
    itemList.items = ArrayList<Any?>(fb)
    itemList.count = fb.size
    searchCallback.onItems(itemState, fb)
}

/** Runs the document-start code of the page's matched user scripts in the page (main thread). */
fun SaveTask(webView: WebView, resultList: InjectResult) {
    // No result callback, so whatever the script returns is dropped.
    webView.evaluateJavascript(resultList.code, null)
}
