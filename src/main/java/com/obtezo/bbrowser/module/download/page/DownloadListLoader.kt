/*
 * Builds the download page's flat list: a downloading header, the in-memory tasks, a completed
 * header, then completed records read from download_info_v3, newest first. Rows are mapped into
 * DownloadInfo objects one column at a time. The query runs on the calling coroutine's thread, and
 * only the callback is switched to the main dispatcher.
 */
package com.obtezo.bbrowser.module.download.page

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.obtezo.bbrowser.module.download.DownloadHelper
import com.obtezo.bbrowser.module.download.room.DownloadRoomHelper
import com.obtezo.bdownload.DownloadManager
import com.obtezo.bdownload.SliceProgress
import com.obtezo.bbrowser.util.JsonUtils
import downloaddb.DownloadInfo
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadDownloadList(
    page: DownloadPageV3,
    fc: (MutableList<out Any>) -> Unit
) {
    val list = ArrayList<Any>()
    // Headers and rows share one untyped list in display order, so the adapter must tell them
    // apart by type.
    list.add(page.downloadingTitle)
    // makes sure the download helper is initialised
    DownloadHelper.instance
    // The current tasks are copied now, so later changes to curdownloadingList do not appear in
    // this list.
    list.addAll(DownloadManager.curdownloadingList)
    list.add(page.completedTitle)
    DownloadHelper.instance
    val dao = DownloadRoomHelper.instance.queries()
    // Only rows whose downloadStatus is 3 are read, ordered by createTime descending; the query
    // has no bind arguments.
    val query = RoomSQLiteQuery.acquire(
        "select * from download_info_v3 where downloadStatus in (3) order by createTime desc",
        0
    )
    // Fails fast if the coroutine is inside a suspending Room transaction, where this blocking
    // query must not run.
    dao.db.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(dao.db, query, false, null)
    val completedList = try {
        // Each lookup throws if its column is missing, so a renamed column fails here instead of
        // giving wrong data.
        val taskIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taskId")
        val urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url")
        val fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName")
        val fullPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullPath")
        val threadNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "threadNum")
        val contentLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentLength")
        val requestBodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestBody")
        val requestMethodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestMethod")
        val requestHeadMapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestHeadMap")
        val downloadStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadStatus")
        val weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight")
        val createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime")
        val sliceProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sliceProgress")
        val nowWriteNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mNowWriteNum")
        val nowReadNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mNowReadNum")
        // Sized to the cursor's row count, so the list does not grow while rows are added.
        val result = ArrayList<DownloadInfo>(cursor.count)
        while (cursor.moveToNext()) {
            val info = DownloadInfo()
            info.taskId = cursor.getString(taskIdIndex)
            info.url = cursor.getString(urlIndex)
            info.fileName = cursor.getString(fileNameIndex)
            info.fullPath = cursor.getString(fullPathIndex)
            info.threadNum = cursor.getInt(threadNumIndex)
            info.contentLength = cursor.getLong(contentLengthIndex)
            // Only requestBody and requestHeadMap are null-checked; the other columns are read
            // directly.
            info.requestBody =
                if (cursor.isNull(requestBodyIndex)) null else cursor.getString(requestBodyIndex)
            info.requestMethod = cursor.getString(requestMethodIndex)
            val headMapJson =
                if (cursor.isNull(requestHeadMapIndex)) null else cursor.getString(requestHeadMapIndex)
            // The header JSON, possibly null, is turned into a map by the DAO's converter.
            info.requestHeadMap = dao.headMapConverter.toMap(headMapJson)
            info.downloadStatus = cursor.getInt(downloadStatusIndex)
            info.weight = cursor.getLong(weightIndex)
            info.createTime = cursor.getLong(createTimeIndex)
            info.sliceProgress =
                JsonUtils.fromJson(SliceProgress::class.java, cursor.getString(sliceProgressIndex))
            // Each record gets new AtomicLong counters that start at the stored values.
            info.mNowWriteNum = AtomicLong(cursor.getLong(nowWriteNumIndex))
            info.mNowReadNum = AtomicLong(cursor.getLong(nowReadNumIndex))
            result.add(info)
        }
        result
    } finally {
        cursor.close()
        query.release()
    }
    list.addAll(completedList)
    // The callback runs on the main thread, so it may update views.
    withContext(Dispatchers.Main) {
        fc(list)
    }
}
