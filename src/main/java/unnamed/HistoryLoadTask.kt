/*
 * The query runs on the IO dispatcher, and the result goes to showPage on Main because showPage
 * updates views.
 */
package unnamed

import androidx.room.util.performBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.bookmark_and_history.history.room.HistoryDB

/**
 * Loads one page of the history list of [page] (its page number and size, newest first unless the
 * historySortType setting is "time_asc") off the main thread and shows it: kind 1 the first page,
 * kind 2 a following page.
 */
class HistoryLoadTask(private val page: BrowserSettings, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = withContext(Dispatchers.IO) {
            val db = HistoryDB.dbLazy.value as HistoryDB
            // PagedQueryFunction mode 2 sorts by time descending, mode 1 ascending.
            val mode = if (SettingsKeys.historySortType.get() == "time_asc") 1 else 2
            (performBlocking(db.historyDao().source, true, false, PagedQueryFunction(page.pageSize, page.page, mode)) as List<*>)
                .filterIsInstance<History>()
        }
        withContext(Dispatchers.Main) {
            // Only kind 1 replaces the list; any other kind appends.
            page.showPage(list, kind == 1)
        }
    }
}
