/*
 * Holds one download task. The constructor takes the request settings and status. The body keeps
 * runtime state: per-slice progress, the last error, the running job, read and write counters, the
 * content length and a logo.
 */
package com.obtezo.bbrowser.module.download.room

import downloadtask.DownloadJob
import downloadtask.DownloadingStatusEnum
import downloadtask.SliceProgress
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * taskId, weight and createTime default to the current milliseconds, so two tasks created in the
 * same millisecond get the same default taskId.
 */
class DownloadInfoVOV3(
    var taskId: String = System.currentTimeMillis().toString(),
    var url: String = "",
    var fileName: String = "",
    var fullPath: String = "",
    var threadNum: Int = 1,
    var requestMethod: String = "GET",
    var requestBody: String? = null,
    var requestHeadMap: Map<String, String> = LinkedHashMap(),
    var downloadStatus: Int = DownloadingStatusEnum.CREATE_TASK.ordinal,
    var weight: Long = System.currentTimeMillis(),
    var createTime: Long = System.currentTimeMillis()
) {

    var sliceProgress: MutableList<SliceProgress> = ArrayList()

    var err: Throwable? = null

    var downloadJob: DownloadJob? = null

    /**
     * AtomicLong lets the write and read counts be updated from several threads without a lock.
     */
    var mNowWriteNum = AtomicLong(0)

    var mNowReadNum = AtomicLong(0)

    var contentLength: Long = 0

    var logo: Any? = null

    fun exists(): Boolean {
        val file = File(fullPath)
        return file.exists()
    }
}
