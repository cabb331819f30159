/*
 * Reports whether any home_item row has exactly the given url. It counts matching rows with a
 * pooled query, then closes the cursor and releases the query.
 */
package module.home.localhome.room

import android.database.Cursor
import unnamed.CacheSizer
import unnamed.HomeItemDao
import unnamed.RoomCache
import unnamed.RoomDatabaseBase
import unnamed.RoomQuery

abstract class HomeItemRoomHelper : RoomDatabaseBase() {
    companion object {
        @JvmField
        val cache = RoomCache(CacheSizer(16))
    }

    abstract fun homeItemDao(): HomeItemDao

    fun existsByUrl(url: String): Boolean {
        val dao = homeItemDao()
        val query = RoomQuery.acquire("select count(*)  from home_item where  url =?", 1)
        query.bindString(url, 1)
        val db: RoomDatabaseBase = dao.database as HomeItemRoomHelper_Impl
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = db.query(query, null)
        val count: Int
        try {
            // An empty cursor counts as 0, so the method returns false.
            count = if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
        // The match is exact, so "a.com" and "a.com/" are different urls.
        return count > 0
    }
}
