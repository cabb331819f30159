/*
 * Searches bookmarks one page at a time. The query runs through Room on a read-only connection
 * outside a transaction, each row becomes a BookmarkEntity, and the finished list goes to callback
 * on the main thread.
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.bookmark_and_history.bookmark.room.BookmarkDB

/**
 * The bookmark search of BookmarkDB.queryBookmarks: one page (page numbers start at 1, pageLimit
 * rows each) of the bookmarks whose url or title contains query, folders first, handed to
 * callback on the main thread.
 */
class BookmarkQueryCoroutine(
    private val db: BookmarkDB,
    private val query: String,
    private val page: Int,
    private val pageLimit: Int,
    private val callback: ListCallback,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The query "news" becomes "%news%" and is matched anywhere in url or title; SQLite's LIKE
        // ignores ASCII case.
        val pattern = "%$query%"
        val list = performSuspending(db.getDao().database, true, false) { connection: SQLiteConnection ->
            val statement = connection.prepare(
                "select * from bookmark where (url like ? or title like ?) order by isFolder desc limit ? offset (?-1)*?"
            )
            try {
                statement.bindText(1, pattern)
                statement.bindText(2, pattern)
                // Page 3 with pageLimit 20 gives offset (3-1)*20 = 40, so rows 41 to 60 are
                // returned; page 1 starts at row 1.
                statement.bindLong(3, pageLimit.toLong())
                statement.bindLong(4, page.toLong())
                statement.bindLong(5, pageLimit.toLong())
                val rows = ArrayList<BookmarkEntity>()
                while (statement.step()) {
                    rows.add(BookmarkDao.fromCursor(statement))
                }
                rows
            } finally {
                // Closed even if a step or a row read throws.
                statement.close()
            }
        }
        withContext(Dispatchers.Main) {
            callback.onResult(list)
        }
    }
}
