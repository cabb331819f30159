/*
 * Runs a paged keyword search over the history table and turns each row into a HistoryEntity.
 * queryHistory builds a five-placeholder SQL query and binds the values. It checks the dao's
 * database and runs the query. It reads the cursor row by row into a list, and always closes the
 * cursor and releases the query on the way out. Rows are grouped by url and ordered by createTime,
 * newest first. The companion holds a nullable instance slot and a cache built with 8.
 */
package module.bookmark_and_history.history.room

import android.database.Cursor
import unnamed.CacheCapacity
import unnamed.CursorUtil
import unnamed.HistoryDao
import unnamed.HistoryEntity
import unnamed.RoomDatabaseBase
import unnamed.RoomQuery

abstract class HistoryRoomHelper : RoomDatabaseBase() {

    companion object {
        @JvmField
        var instance: HistoryRoomHelper? = null

        @JvmField
        val cache = CacheCapacity(8)

    }
    abstract fun historyDao(): HistoryDao

    fun queryHistory(key: String, page: Int, pageSize: Int): ArrayList<HistoryEntity> {
        val dao = historyDao()
        // The key is wrapped for LIKE, so any '%' or '_' inside it also acts as a wildcard. An
        // empty key gives "%%", which matches every row whose url or title is not null.
        val urlPattern = "%$key%"
        val titlePattern = "%$key%"
        // page is 1-based: offset = (page - 1) * pageSize
        val query = RoomQuery.acquire(
            "select * from history where (url like ? or title like ?) group by url order by createTime desc  limit ? offset (?-1)*?",
            5
        )
        // Values bind in placeholder order: url pattern, title pattern, limit, page, pageSize. For
        // example, key "news" with page 3 and pageSize 20 skips 40 rows and returns at most 20.
        query.bindString(urlPattern, 1)
        query.bindString(titlePattern, 2)
        val size = pageSize.toLong()
        query.bindLong(3, size)
        query.bindLong(4, page.toLong())
        query.bindLong(5, size)
        // The dao's database must be a HistoryRoomHelper_Impl, or this cast throws.
        val db: RoomDatabaseBase = dao.database as HistoryRoomHelper_Impl
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = db.query(query, null)
        val list: ArrayList<HistoryEntity>
        try {
            // Column positions are resolved by name once, before the loop, so a missing column
            // fails before any row is read.
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight")
            val urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url")
            val titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title")
            val sameDayStrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sameDayStr")
            val visitTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visitTime")
            val createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime")
            val updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime")
            val logoBase64Index = CursorUtil.getColumnIndexOrThrow(cursor, "logoBase64")
            // The list is sized to the cursor's row count up front.
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val entity = HistoryEntity()
                // id, weight, url, title and sameDayStr are checked with isNull, so a SQL NULL
                // stays null in the entity instead of being read as a value.
                if (cursor.isNull(idIndex)) {
                    entity.id = null
                } else {
                    entity.id = cursor.getLong(idIndex)
                }
                if (cursor.isNull(weightIndex)) {
                    entity.weight = null
                } else {
                    entity.weight = cursor.getInt(weightIndex)
                }
                if (cursor.isNull(urlIndex)) {
                    entity.url = null
                } else {
                    entity.url = cursor.getString(urlIndex)
                }
                if (cursor.isNull(titleIndex)) {
                    entity.title = null
                } else {
                    entity.title = cursor.getString(titleIndex)
                }
                if (cursor.isNull(sameDayStrIndex)) {
                    entity.sameDayStr = null
                } else {
                    entity.sameDayStr = cursor.getString(sameDayStrIndex)
                }
                // The three time columns are read with no null check, so they are treated as
                // always present.
                entity.visitTime = cursor.getLong(visitTimeIndex)
                entity.createTime = cursor.getLong(createTimeIndex)
                entity.updateTime = cursor.getLong(updateTimeIndex)
                entity.setLogoBase64(if (cursor.isNull(logoBase64Index)) null else cursor.getString(logoBase64Index))
                list.add(entity)
            }
        } finally {
            // Runs even when a column lookup throws, so the cursor is closed and the pooled query
            // is returned in every case.
            cursor.close()
            query.release()
        }
        return list
    }


}
