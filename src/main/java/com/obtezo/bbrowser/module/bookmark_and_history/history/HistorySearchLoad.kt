/*
 * Searches history for rows whose url or title contains the key, and keeps one row per url, newest
 * first. The query is bound and run, and each cursor row is mapped into a HistoryDO on the
 * caller's dispatcher. The finished list is then handed to the adapter on the main dispatcher. The
 * cursor is closed and the query released in a finally block, so this happens even when mapping
 * throws.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history

import androidx.room.x_2

import com.obtezo.bbrowser.module.bookmark_and_history.history.adapter.HistorySearchRecAdaper
import com.obtezo.bbrowser.module.bookmark_and_history.history.room.HistoryDO
import com.obtezo.bbrowser.module.bookmark_and_history.history.room.HistoryRoomHelper

import cursorutil.CursorColumns
import dbutil.DbUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHistorySearch(
    key: String,
    historySearchRecAdaper: HistorySearchRecAdaper
) {
    val dao = HistoryRoomHelper.getInstance().historyDao()
    // Wrapping the key in % makes LIKE match it anywhere, so the key "news" becomes "%news%" and
    // matches "top news today".
    val urlPattern = "%$key%"
    val titlePattern = "%" + key + "%"
    // Matches the key in url or title, one row per url, newest first
    val query = x_2.o(
        2,
        "select * from history where (url like ? or title like ?) group by url order by createTime desc"
    )
    if (urlPattern == null) {
        query.x(1)
    } else {
        query.n(1, urlPattern)
    }
    if (titlePattern == null) {
        query.x(2)
    } else {
        query.n(2, titlePattern)
    }
    val database = dao.database
    database.b()
    val cursor = DbUtils.query(database, query)
    val historyList = try {
        // Each column index is looked up once, outside the loop, so each row is then read by
        // position only.
        val idIndex = CursorColumns.indexOrThrow(cursor, "id")
        val weightIndex = CursorColumns.indexOrThrow(cursor, "weight")
        val urlIndex = CursorColumns.indexOrThrow(cursor, "url")
        val titleIndex = CursorColumns.indexOrThrow(cursor, "title")
        val sameDayStrIndex = CursorColumns.indexOrThrow(cursor, "sameDayStr")
        val visitTimeIndex = CursorColumns.indexOrThrow(cursor, "visitTime")
        val createTimeIndex = CursorColumns.indexOrThrow(cursor, "createTime")
        val updateTimeIndex = CursorColumns.indexOrThrow(cursor, "updateTime")
        val logoBase64Index = CursorColumns.indexOrThrow(cursor, "logoBase64")
        // The capacity is preset to the row count, so the list never has to grow while it is
        // filled.
        val list = ArrayList<HistoryDO>(cursor.count)
        while (cursor.moveToNext()) {
            val history = HistoryDO()
            // Each nullable column is checked with isNull first, so a SQL NULL becomes a Kotlin
            // null and not a default number or string.
            if (cursor.isNull(idIndex)) {
                history.id = null
            } else {
                history.id = cursor.getLong(idIndex)
            }
            if (cursor.isNull(weightIndex)) {
                history.weight = null
            } else {
                history.weight = cursor.getInt(weightIndex)
            }
            if (cursor.isNull(urlIndex)) {
                history.url = null
            } else {
                history.url = cursor.getString(urlIndex)
            }
            if (cursor.isNull(titleIndex)) {
                history.title = null
            } else {
                history.title = cursor.getString(titleIndex)
            }
            if (cursor.isNull(sameDayStrIndex)) {
                history.sameDayStr = null
            } else {
                history.sameDayStr = cursor.getString(sameDayStrIndex)
            }
            // The three time columns are read without a null check, unlike the columns above.
            history.visitTime = cursor.getLong(visitTimeIndex)
            history.createTime = cursor.getLong(createTimeIndex)
            history.updateTime = cursor.getLong(updateTimeIndex)
            // The logo goes through its setter and follows the same null rule as the other text
            // columns.
            history.setLogoBase64(if (cursor.isNull(logoBase64Index)) null else cursor.getString(logoBase64Index))
            list.add(history)
        }
        // The list is the value of the try block, so historyList is bound only when every row has
        // been mapped.
        list
    } finally {
        // The cursor is closed here whether mapping finished or threw, and query.v() runs right
        // after it in the same block.
        cursor.close()
        query.v()
    }
    // The database work stays on the caller's dispatcher, and only the adapter update switches to
    // Main, because views must be changed on the main thread.
    withContext(Dispatchers.Main) {
        historySearchRecAdaper.updateData(historyList)
    }
}
