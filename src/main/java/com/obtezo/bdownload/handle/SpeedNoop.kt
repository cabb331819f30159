package com.obtezo.bdownload.handle

import com.obtezo.bdownload.DownloadTask

/**
 * Default speed callback for download; it ignores the task and the value.
 */
object SpeedNoop : (DownloadTask, Long) -> Unit {
    override fun invoke(arg1: DownloadTask, arg2: Long) {}
}
