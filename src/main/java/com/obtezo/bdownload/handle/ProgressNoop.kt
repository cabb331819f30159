package com.obtezo.bdownload.handle

import com.obtezo.bdownload.DownloadTask

/**
 * Default progress callback for download; it ignores all four arguments it receives.
 */
object ProgressNoop : (DownloadTask, String, Long, Long) -> Unit {
    override fun invoke(arg1: DownloadTask, arg2: String, arg3: Long, arg4: Long) {}
}
