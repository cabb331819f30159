/*
 * Loads search-history rows from the database into a list adapter. A raw query is mapped row by
 * row into HisSearchVO objects by column index. The cursor and query are released in a finally
 * block. The finished list then goes to the adapter on the main dispatcher.
 */
package com.obtezo.bbrowser.module.search

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.x_2
import com.obtezo.bbrowser.module.search.adapter.HisSearchRecAdapter
import com.obtezo.bbrowser.module.search.room.HisSearchRoomHelper
import com.obtezo.bbrowser.module.search.room.HisSearchVO
import cursorutil.CursorColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import roomutil.RoomQueryHelper
import java.util.ArrayList

class SearchView {

    /**
     * Created along with the view; each call to initHisSearchData replaces its whole contents.
     */
    val historyAdapter = HisSearchRecAdapter()

    /**
     * The database read runs on the caller's dispatcher; only the adapter update switches to Main.
     */
    suspend fun initHisSearchData() {
        val dao = HisSearchRoomHelper.instance().hisSearchDao()
        val query: String =
            "select * from history_search order by weight"
        val query1 = x_2.o(0, query)
        (dao.db as RoomDatabase).b()
        val queryD: Cursor = RoomQueryHelper.query(dao.db as RoomDatabase, query1)
        val _result1: java.util.ArrayList<HisSearchVO> = try {
            // Column indexes are looked up by name once, before the loop, and each row is then
            // read by position.
            val id: Int = CursorColumns.indexOf(queryD, "id")
            val weight: Int = CursorColumns.indexOf(queryD, "weight")
            val keywords: Int = CursorColumns.indexOf(queryD, "keywords")
            val incrNum: Int = CursorColumns.indexOf(queryD, "incrNum")
            val logoStr: Int = CursorColumns.indexOf(queryD, "logoStr")
            val logoPath: Int = CursorColumns.indexOf(queryD, "logoPath")
            val createTime: Int = CursorColumns.indexOf(queryD, "createTime")
            val updateTime: Int = CursorColumns.indexOf(queryD, "updateTime")
            // The count only presizes the list; an empty table gives an empty list for setList.
            val _result: java.util.ArrayList<HisSearchVO> = ArrayList<HisSearchVO>(queryD.getCount())
            while (queryD.moveToNext()) {
                val _item: HisSearchVO = HisSearchVO()
                // Nullable columns are checked with isNull first; for example, a row with id 5 and
                // a NULL weight becomes id=5, weight=null.
                val tmpId: Long?
                if (queryD.isNull(id)) {
                    tmpId = null
                } else {
                    tmpId = queryD.getLong(id)
                }
                _item.id = tmpId
                val tmpWeight: Long?
                if (queryD.isNull(weight)) {
                    tmpWeight = null
                } else {
                    tmpWeight = queryD.getLong(weight)
                }
                _item.weight = tmpWeight
                val tmpKeywords: String?
                if (queryD.isNull(keywords)) {
                    tmpKeywords = null
                } else {
                    tmpKeywords = queryD.getString(keywords)
                }
                _item.keywords = tmpKeywords
                // incrNum, createTime and updateTime are read without a null check.
                _item.incrNum = queryD.getInt(incrNum)
                val tmpLogoStr: String?
                if (queryD.isNull(logoStr)) {
                    tmpLogoStr = null
                } else {
                    tmpLogoStr = queryD.getString(logoStr)
                }
                _item.logoStr = tmpLogoStr
                val tmpLogoPath: String?
                if (queryD.isNull(logoPath)) {
                    tmpLogoPath = null
                } else {
                    tmpLogoPath = queryD.getString(logoPath)
                }
                _item.logoPath = tmpLogoPath
                _item.createTime = queryD.getLong(createTime)
                _item.updateTime = queryD.getLong(updateTime)
                _result.add(_item)
            }
            _result
        } finally {
            queryD.close()
            query1.v()
        }
        // Views are touched only on the main thread.
        withContext(Dispatchers.Main) {
            historyAdapter.setList(_result1)
        }
    }
}
