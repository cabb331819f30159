/*
 * Default completion callback for download; it ignores the finished task.
 */
package com.obtezo.bdownload.handle

import com.obtezo.bdownload.DownloadTask

object CompleteNoop : (DownloadTask) -> Unit {
    override fun invoke(arg: DownloadTask) {}
}
