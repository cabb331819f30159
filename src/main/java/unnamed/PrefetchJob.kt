/*
 * Holds suspend helpers that run a task in a transaction, either on the app settings database or
 * on the history database; isPositive only tests value > 0.
 */
package unnamed

import module.bookmark_and_history.history.room.HistoryDB

class PrefetchJob {
    suspend fun isPositive(value: Int): Boolean {
        return value > 0
    }

    suspend fun prefetchSearch() {
        val settings = AppDbProvider.get().dao()
        DbTransactions.perform(settings.database, false, true, ResultMapper3(8))
    }

    suspend fun prefetchHistory() {
        val dbLazy = HistoryDB.dbLazy
        val searchEngine = (dbLazy.value as HistoryDB).dao()
        DbTransactions.perform(searchEngine.database, false, true, DatabaseTask(21))
    }
}
