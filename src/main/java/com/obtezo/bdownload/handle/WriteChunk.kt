/*
 * Writes one buffer's bytes at the file pointer, adds them to the written count and reports the
 * progress percentage.
 */
package com.obtezo.bdownload.handle

import com.obtezo.bdownload.DownloadTask
import java.io.RandomAccessFile
import java.math.BigDecimal
import java.math.RoundingMode
import log.DownloadLog

fun writeChunk(raf: RandomAccessFile, task: DownloadTask, bytes: ByteArray, len: Int, num: Int) {
    raf.write(bytes, 0, len)
    task.writtenBytes.addAndGet(len.toLong())
    val now = task.writtenBytes.get()
    // Percent is rounded down to one decimal, e.g. 1000 of 3000 bytes gives 33.3; an unknown
    // length reports "-1".
    val progress = if (task.contentLength > 0L)
        (BigDecimal(now * 100.0 / task.contentLength).setScale(1, RoundingMode.DOWN))
            .toString()
    else "-1"
    TaskEvents.progress(task, progress, task.contentLength, now)
    DownloadLog.print("write2File...$num 下载进度=${progress} nowWriteNum=${task.writtenBytes.get()}")
}
