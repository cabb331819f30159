/*
 * Keeps a search-history table with a fixed cap, built on l40, with subclasses supplying the DAO.
 * trimOldHistory reuses the saved row for a keyword when one exists, otherwise writes the new one,
 * then reloads the full list and deletes rows past the cap. Every database step passes the DAO's
 * roomDb to hF.P.
 */
package module.search

import unnamed.DbProvider
import unnamed.DeleteEntities
import unnamed.HistoryWrite
import unnamed.KeyQuery
import unnamed.QueryAll
import unnamed.SearchHistory
import unnamed.SearchHistoryDao
import unnamed.hF
import unnamed.l40

abstract class SearchHisDB : l40() {
    abstract fun getDatabase(): SearchHistoryDao

    /**
     * A null keyword returns before any write. Only searchTime changes on a reused row, so the
     * createTime and updateTime set on historyOri stay unsaved in that branch.
     */
    suspend fun trimOldHistory(historyOri: SearchHistory) {
        if (historyOri.keyword == null) return
        historyOri.createTime = System.currentTimeMillis()
        historyOri.updateTime = System.currentTimeMillis()
        val db = getDatabase()
        // look up a saved entry with the same keyword
        val history = hF.P(db.roomDb, true, false, KeyQuery(12, historyOri.keyword)) as SearchHistory?

        if (history != null) {
            history.searchTime = System.currentTimeMillis()
            val dao = getDatabase()
            hF.P(dao.roomDb, false, true, HistoryWrite(dao, history, 0))
        } else {
            historyOri.searchTime = System.currentTimeMillis()
            val dao = getDatabase()
            hF.P(dao.roomDb, false, true, HistoryWrite(dao, historyOri, 1))
        }

        val list = hF.P(getDatabase().roomDb, true, false, QueryAll(15)) as List<*>

        val limitSize = 30
        // With limitSize 30, lists of up to 31 rows return here; for 35 rows, subList(30, 34)
        // picks indices 30 to 33, so four rows go and index 34 stays.
        if (list.size <= limitSize + 1) return

        val xx = list.subList(limitSize, list.size-1)

        // Each row is deleted in its own call, with a one-element array.
        for (i in xx) {
            val dao = getDatabase()
            hF.P(dao.roomDb, false, true, DeleteEntities(20, dao, arrayOf(i as SearchHistory)))
        }
    }

    companion object {
        val dbLazy by lazy(DbProvider(24))
    }
}
