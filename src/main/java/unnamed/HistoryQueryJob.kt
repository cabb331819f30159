/*
 * Loads one page of browsing history from the history database, sorted by the stored sort setting,
 * and passes the list to a HistoryPageUpdate run on the main dispatcher. Kind 0 loads query.page
 * itself, and any other kind loads the page after it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryQueryJob(
    private val query: BrowserSettings,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val db = AppServices.historyDatabase()
                // Any sort setting other than time_desc gives ascending order.
                val order = if (BaseSettings.historySortType.get() == "time_desc") "desc" else "asc"
                val list = db.queryPage(order, query.page, query.pageSize)
                withContext(Dispatchers.Main, HistoryPageUpdate(query, list))
            }
            else -> {
                // Loads the page after the current one
                val db = AppServices.historyDatabase()
                val order = if (BaseSettings.historySortType.get() == "time_desc") "desc" else "asc"
                val list = db.queryPage(order, query.page + 1, query.pageSize)
                // The arguments are in the reverse order of the kind 0 call, so a different
                // HistoryPageUpdate constructor receives them.
                withContext(Dispatchers.Main, HistoryPageUpdate(list, query))
            }
        }
    }
}
