/*
 * Fetches one slice's byte range with a ranged GET and adds the declared body length to the task's
 * received count. It then puts the bytes, the slice and the temp file on the shared chunk queue.
 * On failure it retries itself recursively, and after repeated failures it tears the whole task
 * down.
 */
package com.obtezo.bdownload.handle

import com.obtezo.bdownload.BDownloadThread
import com.obtezo.bdownload.DownloadHttp
import com.obtezo.bdownload.DownloadTask
import com.obtezo.bdownload.SliceProgress
import com.obtezo.bdownload.TaskRegistry
import com.obtezo.bdownload.newRequestBuilder
import java.io.File
import java.io.InterruptedIOException
import java.util.concurrent.LinkedBlockingQueue
import log.DownloadLog

fun downloadSlice(task: DownloadTask, i: Int, sp: SliceProgress, chunkQueue: LinkedBlockingQueue<SliceChunk>, tempFile: File) {
    runCatching {
        DownloadLog.print("线程(${Thread.currentThread().name})，切片任务(${i}) ,开始下载")
        val call = DownloadHttp.client.newCall(
            newRequestBuilder(task).get().header(
                "Range",
                "bytes=${sp.getStart()}-${sp.getEnd()}"
            ).build()
        )
        // Recorded so that a teardown can cancel this call.
        task.calls.add(call)
        val response = call.execute()
        // buf is the declared length, not body.size; a null body gives 0 and an empty array.
        val buf = response.body?.contentLength() ?: 0L
        val downloadByte = ByteArray(0)
        val body = response.body?.bytes() ?: downloadByte
        task.receivedBytes.addAndGet(buf)
        DownloadLog.print("response: $sp")
        DownloadLog.print("线程(${Thread.currentThread().name})，切片任务($i) ,下载完成")
        chunkQueue.add(SliceChunk(buf, tempFile, sp, body))
        call.cancel()
    }.onFailure { e: Throwable ->
        if (e is InterruptedIOException) return
        e.printStackTrace()
        // Retries while errnum is 0 to 3: four recursive retries, five attempts in all.
        if (sp.getErrnum() <= 3) {
            sp.setErrnum(sp.getErrnum() + 1)
            downloadSlice(task, i, sp, chunkQueue, tempFile)
        } else {
            // Giving up removes the task from the running list, stops both executors and cancels
            // every recorded call. It then reports the failure, even if that cleanup threw.
            val callback = CancelSuccessCallback(EmptyCallback)
            runCatching {
                TaskRegistry.running.remove(task)
                BDownloadThread.switchToMainThread(callback)
                task.executor.shutdownNow()
                task.scheduler.shutdownNow()
                task.calls.forEach {
                    if (!it.isCanceled) it.cancel()
                }
                task.calls.clear()
            }
            TaskEvents.fail(task, e)
        }
    }
}
