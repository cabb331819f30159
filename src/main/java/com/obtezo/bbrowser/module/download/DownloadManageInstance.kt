/*
 * Builds the DownloadManage singleton value. It first restores saved download rows with status 0,
 * 1 or 2 into DownloadTaskRegistry.taskList, then passes five callbacks to
 * DownloadConfig.configure. Rows are read by pairing columnIndexes, which resolves every column
 * position once per cursor, with readDownloadInfo, which turns the current row into a
 * DownloadInfo. The startup restore and the insert callback both use this pair. Every call to
 * invoke appends the restored tasks to the registry again.
 */
package com.obtezo.bbrowser.module.download

import android.database.Cursor
import androidx.room.d_2
import androidx.room.u_2
import androidx.room.x_2
import com.bumptech.glide.manager.e_2
import com.obtezo.bbrowser.util.JsonUtils
import com.obtezo.bbrowser.util.ToastUtil
import com.obtezo.bdownload.DownloadStatusEnum
import com.obtezo.bdownload.DownloadTask
import com.obtezo.bdownload.DownloadTaskRegistry
import com.obtezo.bdownload.SliceProgress
import cursorutil.CursorUtils
import downloadinfo.DownloadInfo
import downloadsetup.DownloadConfig
import roomquery.DbQueries
import java.util.concurrent.atomic.AtomicLong

/** 单例 */
object DownloadManageInstance : () -> DownloadManage {

    /**
     * Returns null for an SQL NULL, so each caller chooses between a nullable field and a `!!`
     * check.
     */
    private fun Cursor.stringOrNull(index: Int): String? = if (isNull(index)) null else getString(index)

    /** 列下标，顺序与 readDownloadInfo 中的读取顺序一致 */
    private fun columnIndexes(cursor: Cursor): IntArray = intArrayOf(
        CursorUtils.columnIndexOrThrow(cursor, "taskId"),
        CursorUtils.columnIndexOrThrow(cursor, "url"),
        CursorUtils.columnIndexOrThrow(cursor, "fileName"),
        CursorUtils.columnIndexOrThrow(cursor, "fullPath"),
        CursorUtils.columnIndexOrThrow(cursor, "threadNum"),
        CursorUtils.columnIndexOrThrow(cursor, "contentLength"),
        CursorUtils.columnIndexOrThrow(cursor, "requestBody"),
        CursorUtils.columnIndexOrThrow(cursor, "requestMethod"),
        CursorUtils.columnIndexOrThrow(cursor, "requestHeadMap"),
        CursorUtils.columnIndexOrThrow(cursor, "downloadStatus"),
        CursorUtils.columnIndexOrThrow(cursor, "weight"),
        CursorUtils.columnIndexOrThrow(cursor, "createTime"),
        CursorUtils.columnIndexOrThrow(cursor, "sliceProgress"),
        CursorUtils.columnIndexOrThrow(cursor, "mNowWriteNum"),
        CursorUtils.columnIndexOrThrow(cursor, "mNowReadNum")
    )

    /**
     * `columns` must come from columnIndexes on the same cursor, because positions are read by
     * array index 0 to 14. A NULL in taskId, url, fileName, fullPath, requestMethod or
     * sliceProgress throws NullPointerException, while requestBody stays nullable.
     */
    private fun readDownloadInfo(cursor: Cursor, columns: IntArray): DownloadInfo {
        val info = DownloadInfo()
        info.taskId = cursor.stringOrNull(columns[0])!!
        info.url = cursor.stringOrNull(columns[1])!!
        info.fileName = cursor.stringOrNull(columns[2])!!
        info.fullPath = cursor.stringOrNull(columns[3])!!
        info.threadNum = cursor.getInt(columns[4])
        info.contentLength = cursor.getLong(columns[5])
        info.requestBody = cursor.stringOrNull(columns[6])
        info.requestMethod = cursor.stringOrNull(columns[7])!!
        info.requestHeadMap = e_2.B(cursor.stringOrNull(columns[8]))
        info.downloadStatus = cursor.getInt(columns[9])
        info.weight = cursor.getLong(columns[10])
        info.createTime = cursor.getLong(columns[11])
        // sliceProgress is stored as JSON text and parsed back into a SliceProgress.
        info.sliceProgress = JsonUtils.fromJson(SliceProgress::class.java, cursor.stringOrNull(columns[12])!!)
        // Each counter gets its own new AtomicLong holding the stored value.
        info.mNowWriteNum = AtomicLong(cursor.getLong(columns[13]))
        info.mNowReadNum = AtomicLong(cursor.getLong(columns[14]))
        return info
    }

    /** 读取未完成的下载记录，转换为下载任务；下载中的任务恢复为暂停状态 */
    private fun syncThrottleJobList(): MutableList<DownloadTask> {
        val dao = e_2.s().downloadInfoDao()
        // Rows come newest createTime first, so the most recently created records lead the block
        // appended to the registry.
        val query = x_2.o(0, "select * from download_info_v3 where downloadStatus in (0,1,2) order by createTime desc")
        val db = dao.db as u_2
        db.b()
        val cursor = DbQueries.query(db, query)
        // The finally block closes the cursor and calls query.v() even when a row fails to parse.
        // The list is finished before mapping, so the cursor is released before any task is built.
        val infoList = try {
            val columns = columnIndexes(cursor)
            // The cursor's row count presizes the list.
            val list = ArrayList<DownloadInfo>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(readDownloadInfo(cursor, columns))
            }
            list
        } finally {
            cursor.close()
            query.v()
        }
        // Only request and file fields reach the task; weight, createTime, sliceProgress and both
        // counters are read but not copied.
        return infoList
            .map {
                DownloadTask().apply {
                    taskId = it.taskId
                    url = it.url
                    fullPath = it.fullPath
                    fileName = it.fileName
                    contentLength = it.contentLength
                    threadNum = it.threadNum
                    requestMethod = it.requestMethod
                    requestBody = it.requestBody
                    requestHeadMap = it.requestHeadMap
                    // A row saved with the `ing` code comes back as `stop`, for example; other
                    // statuses keep whatever DownloadTask() set.
                    if (it.downloadStatus == DownloadStatusEnum.ing.code) status = DownloadStatusEnum.stop.code
                }
            }
            .toMutableList()
    }

    override fun invoke(): DownloadManage {
        val dm = DownloadManage()
        // Restored tasks are in the registry before configure runs.
        DownloadTaskRegistry.taskList.addAll(syncThrottleJobList())
        // In order, the lambdas insert the record if it is absent, ignore progress, show a toast
        // on completion, show the error message and update the stored record.
        DownloadConfig.configure(
            666,
            { job: DownloadTask ->
                // 数据库中没有该任务时才插入
                val dao = e_2.s().downloadInfoDao()
                val info = e_2.C(job)
                val query = x_2.o(1, "select * from download_info_v3 where taskId =?")
                val taskId = info.taskId
                // A null taskId takes the x branch instead of binding a string.
                if (taskId == null) {
                    query.x(1)
                } else {
                    query.n(1, taskId)
                }
                val db = dao.db as u_2
                db.b()
                val cursor = DbQueries.query(db, query)
                val existing = try {
                    val columns = columnIndexes(cursor)
                    // Only the first matching row is read, and the callback just checks whether it
                    // exists.
                    if (cursor.moveToFirst()) readDownloadInfo(cursor, columns) else null
                } finally {
                    cursor.close()
                    query.v()
                }
                // Inserting only when nothing matched keeps repeated calls for one taskId to a
                // single row.
                if (existing == null) {
                    db.b()
                    db.c()
                    try {
                        (dao.insertAdapter as d_2).i(arrayOf(info))
                        // o() runs only after the insert returns. k() runs in finally either way.
                        db.o()
                    } finally {
                        db.k()
                    }
                }
            },
            { job: DownloadTask, progress: String, _: Long, _: Long ->
            },
            { job: DownloadTask ->
                ToastUtil.show(job.fileName + " 下载完成")
            },
            { job: DownloadTask, err: Throwable ->
                ToastUtil.show(err.message)
            },
            { job: DownloadTask ->
                // 更新数据库中的下载记录
                val dao = e_2.s().downloadInfoDao()
                // The array holds one record built from the job's current state.
                val infos = arrayOf(e_2.C(job))
                val db = dao.db as u_2
                db.b()
                db.c()
                try {
                    (dao.updateAdapter as d_2).g(infos)
                    db.o()
                } finally {
                    db.k()
                }
            },
            16
        )
        // dm is created before configure but is not passed to it.
        return dm
    }
}
