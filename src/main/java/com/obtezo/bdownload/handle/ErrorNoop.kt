package com.obtezo.bdownload.handle

import com.obtezo.bdownload.DownloadTask

/**
 * Default error callback for download; it ignores both the task and the error.
 */
object ErrorNoop : (DownloadTask, Throwable) -> Unit {
    override fun invoke(arg1: DownloadTask, arg2: Throwable) {}
}
