/*
 * Kotlin shims that give short names for database access. They are a static accessor for the
 * search database, dao() extensions on both databases, and a static wrapper that runs a block on a
 * Room connection and returns its result.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import module.bookmark_and_history.history.room.HistoryDB

// Names PrefetchJob (the clearing of the search history and of the browsing history) uses.

/** The search-history database (db_history_search). */
object AppDbProvider {
    @JvmStatic
    fun get(): module.search._SearchHisDB = SearchDbProvider.getSearchHisDb()
}

/** The history_search DAO. */
fun module.search._SearchHisDB.dao(): ConfigHolder2 = searchHisDao()

/** The history DAO. */
fun HistoryDB.dao(): CacheHolder2 = historyDao()

/** The database a history DAO runs on. */
val CacheHolder2.database: AppDatabase
    get() = source

/** Runs block on a connection of db (Room's DBUtil.performBlocking). */
object DbTransactions {
    /**
     * readOnly and inTransaction go straight to Room, and the block's result is returned
     * unchanged.
     */
    @JvmStatic
    fun <R> perform(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performBlocking(db, readOnly, inTransaction, block)
}
