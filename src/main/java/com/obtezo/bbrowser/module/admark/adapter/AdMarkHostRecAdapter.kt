/*
 * Lists ad marks grouped by host. Each row carries a selection checkbox, an enable switch and a
 * delete button. Flipping the switch reloads every stored mark for that host and persists the new
 * status on each one that differs. The delete button removes all rows for the host inside a
 * transaction, then drops the item from the list. The page's EDMODE flag decides whether the
 * checkbox and delete button are shown; a long press turns it on, and a plain click routes the
 * page's tab to a host view.
 */
package com.obtezo.bbrowser.module.admark.adapter

import android.view.View
import androidx.room.RoomSQLiteQuery
import dbutil.CursorHelper as CursorUtil
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.AdMarkHostRecItemBinding
import com.obtezo.bbrowser.module.admark.page.AdMarkHostPage
import com.obtezo.bbrowser.module.admark.room.AdMarkRoomHelper
import com.obtezo.bbrowser.module.admark.vo.AdMarkVO
import unnamed.ViewState as PageTabParam

class AdMarkHostRecAdapter(var page: AdMarkHostPage) :
    BaseBindingAdapter<AdMarkHostRecItemBinding, AdMarkVO>(null) {
    public override fun convert(holder: VBViewHolder<AdMarkHostRecItemBinding>, item: AdMarkVO) {
        holder.vb.run {
            this.title.text = item.host
            this.cb.setOnCheckedChangeListener(null)
            this.cb.isChecked = item.isSelect
            // Only the in-memory flag changes here; nothing is saved.
            this.cb.setOnCheckedChangeListener { _, isChecked -> item.isSelect = isChecked }
            this.sw.setOnCheckedChangeListener(null)
            this.sw.isChecked = item.enableStatus
            this.sw.setOnCheckedChangeListener { _, isChecked ->
                item.enableStatus = isChecked
                val helper = AdMarkRoomHelper.getInstance()
                val host = item.host
                val dao = helper.dao
                // Load every mark of the same host to apply the new status to all of them
                val query = RoomSQLiteQuery.acquire(
                    "select *  from AdMarkVO where host =? order by createTime desc",
                    1
                )
                // A null host is bound as SQL NULL and a non-null host as a string, both in
                // parameter slot 1.
                if (host == null) {
                    query.bindNull(1)
                } else {
                    query.bindString(1, host)
                }
                val database = dao.database
                // The query runs synchronously on whichever thread delivers the switch change.
                database.assertNotSuspendingTransaction()
                val cursor = database.query(query, null)
                val list = try {
                    // getColumnIndexOrThrow throws if a column is missing; the finally block still
                    // closes the cursor and releases the query.
                    val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                    val urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url")
                    val hostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "host")
                    val querySelectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "querySelect")
                    val abpRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abpRule")
                    val remarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remark")
                    val createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime")
                    val updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime")
                    val weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight")
                    val enableStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableStatus")
                    // The list is presized to the row count, so it never grows during the loop.
                    val result = ArrayList<AdMarkVO>(cursor.count)
                    while (cursor.moveToNext()) {
                        val vo = AdMarkVO()
                        // Nullable columns are read as null when the cell is NULL and never
                        // through the typed getter.
                        vo.id = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
                        vo.url = if (cursor.isNull(urlIndex)) null else cursor.getString(urlIndex)
                        vo.host = if (cursor.isNull(hostIndex)) null else cursor.getString(hostIndex)
                        vo.querySelect =
                            if (cursor.isNull(querySelectIndex)) null else cursor.getString(querySelectIndex)
                        vo.abpRule = if (cursor.isNull(abpRuleIndex)) null else cursor.getString(abpRuleIndex)
                        vo.remark = if (cursor.isNull(remarkIndex)) null else cursor.getString(remarkIndex)
                        vo.createTime = cursor.getLong(createTimeIndex)
                        vo.updateTime = cursor.getLong(updateTimeIndex)
                        vo.weight = if (cursor.isNull(weightIndex)) null else cursor.getLong(weightIndex)
                        // enableStatus is stored as an integer, and any nonzero value counts as
                        // enabled.
                        vo.enableStatus = cursor.getInt(enableStatusIndex) != 0
                        result.add(vo)
                    }
                    result
                } finally {
                    cursor.close()
                    // Releasing returns the query object to Room's pool, so it must not be used
                    // after this line.
                    query.release()
                }
                list.forEach {
                    // Only rows that differ are written; with three stored rows of which two
                    // already match, exactly one update runs.
                    if (isChecked != it.enableStatus) {
                        it.enableStatus = isChecked
                        helper.dao.update(it)
                    }
                }
            }
            // Read on every bind, so a change to EDMODE only shows after the rows are rebound.
            if (page.EDMODE) {
                this.cb.visibility = View.VISIBLE
                this.del.visibility = View.VISIBLE
            } else {
                this.cb.visibility = View.GONE
                this.del.visibility = View.GONE
            }

            this.del.setOnClickListener {
                val helper = AdMarkRoomHelper.getInstance()
                val host = item.host
                val dao = helper.dao
                val database = dao.database
                database.assertNotSuspendingTransaction()
                // The compiled delete statement is shared and taken from the DAO, and the host is
                // bound to its single parameter.
                val statement = dao.deleteByHostStatement
                val stmt = statement.acquire()
                if (host == null) {
                    stmt.bindNull(1)
                } else {
                    stmt.bindString(1, host)
                }
                try {
                    // The transaction is marked successful only after the delete returns, so an
                    // exception ends it without committing.
                    database.beginTransaction()
                    try {
                        stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    // The statement goes back to the DAO even when the delete throws.
                    statement.release(stmt)
                }
                // The item leaves the adapter only after the database delete has finished.
                this@AdMarkHostRecAdapter.remove(item)
            }
        }
    }

    init {
        setOnItemClickListener { _, _, i ->
            val adMarkVO = data[i]
            // The host goes into the route parameter under the key "host" before the tab routes to
            // it.
            val param = PageTabParam(31)
            param.put(adMarkVO.host, "host")
            this.page.tab.routeTo(param, true)
        }
        setOnItemLongClickListener { _, _, i ->
            val adMarkVO = data[i]
            // Entering edit mode preselects the pressed item. notifyDataSetChanged then rebinds
            // every row, so all rows show their checkbox and delete button.
            page.EDMODE = true
            adMarkVO.isSelect = true
            this.notifyDataSetChanged()
            // Returning true marks the long click as handled.
            true
        }
    }
}
