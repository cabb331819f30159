/*
 * Starts a download by registering the caller's callbacks, sending a HEAD request for length and
 * range support, and recreating the target file empty. When ranges are supported and the thread
 * count is not 1, the resource is cut into fixed-size slices fetched in parallel, with a shared
 * queue handed to a background job. Otherwise a single GET streams the body straight into the
 * file. Both paths mark the task running, schedule a periodic job every 2 seconds and report
 * failures through TaskEvents.fail.
 */
package com.obtezo.bdownload.handle

import com.obtezo.bdownload.BDownloadThread
import com.obtezo.bdownload.DownloadHttp
import com.obtezo.bdownload.DownloadStatusEnum
import com.obtezo.bdownload.DownloadTask
import com.obtezo.bdownload.SliceProgress
import com.obtezo.bdownload.TaskCallbacks
import com.obtezo.bdownload.TaskRegistry
import com.obtezo.bdownload.newRequestBuilder
import com.obtezo.bdownload.toDownloadInfo
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import log.DownloadLog

/**
 * threadCache becomes the slice size in bytes on the parallel path; the single-stream path ignores
 * it.
 */
fun DownloadTask.download(
    progressChanageCallBack: (DownloadTask, String, Long, Long) -> Unit = ProgressNoop,
    downloadCompleteCallBack: (DownloadTask) -> Unit = CompleteNoop,
    speedMonitorBack: (DownloadTask, Long) -> Unit = SpeedNoop,
    errorBack: (DownloadTask, Throwable) -> Unit = ErrorNoop,
    threadCache: Long,
) {
    BDownloadThread.createThread download@{
        // Set before any request, so the callbacks are in place for the first TaskEvents call
        // below.
        TaskEvents.callbacks[this] =
            TaskCallbacks(null, null, progressChanageCallBack, downloadCompleteCallBack, errorBack)
        val task = this
        val call = DownloadHttp.client.newCall(
            newRequestBuilder(task).head().build()
        )
        // A failed HEAD reports the error and ends the whole download.
        val response = try {
            call.execute()
        } catch (e: Exception) {
            TaskEvents.fail(task, e)
            e.printStackTrace()
            return@download
        }
        val l = threadCache
        val headerInfo = response.toDownloadInfo()
        task.contentLength = headerInfo.length
        // A length of zero or below forces threadNum to 1, which selects the single-stream branch.
        if (task.contentLength <= 0L) {
            task.threadNum = 1
        }
        val tempFile = File(task.filePath)
        try {
            val dir = File(task.filePath).parentFile
            if (dir != null && !dir.exists()) dir.mkdirs()
            // Any existing file at filePath is deleted and recreated empty, so earlier bytes are
            // never reused.
            if (tempFile.exists()) tempFile.delete()
            tempFile.createNewFile()
        } catch (e: Exception) {
            TaskEvents.fail(task, e)
            e.printStackTrace()
            return@download
        }
        task.status = DownloadStatusEnum.ing.code
        // Slicing needs both server range support and a thread count other than 1.
        if (headerInfo.acceptRanges && (task.threadNum != 1)) {
            val th = task.threadNum
            BDownloadThread.createThread {
                runCatching {
                    TaskRegistry.running.add(0, task)
                    task.threadNum = th
                    task.sliceSize = l
                    DownloadLog.print("资源总大小：${task.contentLength}")
                    // Index of the last slice, e.g. length 10 and size 4 give 9/4 = 2, so the
                    // slices are 0-3, 4-7 and 8-11. Under HTTP ranges the server trims the last
                    // end to the real length. A slice size of 0 throws here and is reported as a
                    // failure.
                    val sliceNum = (task.contentLength - 1) / task.sliceSize
                    val allSliceList = mutableListOf<SliceProgress>() // 分片信息
                    for (i in 0..sliceNum) {
                        val sp = SliceProgress(
                            i * task.sliceSize,
                            i * task.sliceSize + task.sliceSize - 1
                        )
                        allSliceList.add(sp)
                    }
                    DownloadLog.print("线程数：${task.threadNum}  分片结果：${allSliceList}")
                    task.slices = allSliceList

                    // One mutable long shared by every run of the periodic job; mode 0 here, 1 on
                    // the single-stream path.
                    val lastSecondWrittenBytes = Ref.LongRef()
                    task.scheduler.scheduleAtFixedRate(
                        BackgroundJob(task, lastSecondWrittenBytes, 0), 0, 2, TimeUnit.SECONDS
                    )

                    // Capacity 512; add() on a full LinkedBlockingQueue throws
                    // IllegalStateException instead of waiting.
                    val chunkQueue = LinkedBlockingQueue<SliceChunk>(512)
                    // The queue's consumer job is submitted before any slice job, so it is ahead
                    // of them in the executor.
                    task.executor.execute(BackgroundJob(task, chunkQueue, 2))

                    TaskEvents.start(task)
                    // Each slice gets its own job, and every job shares the same queue and temp
                    // file.
                    allSliceList.forEachIndexed { index, sp ->
                        task.executor.execute(SliceDownloadJob(task, index, sp, chunkQueue, tempFile))
                    }
                }.onFailure { e ->
                    TaskEvents.fail(task, e)
                    e.printStackTrace()
                    DownloadLog.print(e.message)
                }
            }
        } else {
            BDownloadThread.createThread {
                runCatching {
                    TaskRegistry.running.add(0, task)
                    // One RandomAccessFile opened at offset 0; writeChunk then appends reads in
                    // order.
                    val raf = RandomAccessFile(tempFile, "rw")

                    val lastSecondWrittenBytes = Ref.LongRef()
                    task.scheduler.scheduleAtFixedRate(
                        BackgroundJob(task, lastSecondWrittenBytes, 1), 0, 2, TimeUnit.SECONDS
                    )

                    TaskEvents.start(task)
                    // Plain GET with no Range header, so the whole body arrives in order.
                    task.executor.execute(CallbackRunnable {
                        runCatching {
                            val call = DownloadHttp.client.newCall(
                                newRequestBuilder(task).build()
                            )
                            task.calls.add(call)
                            val response = call.execute()
                            // With a null body nothing more happens: no completion and no failure
                            // event.
                            response.body?.byteStream()?.let { ins ->
                                val bytes = ByteArray(6 * 1024 * 1024)
                                var len: Int
                                var num = 1
                                while ((ins.read(bytes).also { len = it }) != -1) {
                                    task.receivedBytes.addAndGet(len.toLong())
                                    writeChunk(raf, task, bytes, len, num)
                                    ++num
                                }
                                DownloadLog.print("下载完成：$task")
                                // Completion is set and reported only after read returns -1.
                                task.status = DownloadStatusEnum.complete.code
                                TaskEvents.complete(task)
                                DownloadNotifier.notifyComplete(task)
                            }
                        }.onFailure { it: Throwable ->
                            TaskEvents.fail(task, it)
                            it.printStackTrace()
                        }
                    })
                }.onFailure { e ->
                    TaskEvents.fail(task, e)
                    e.printStackTrace()
                }
            }
        }
    }
}
