/*
 * On task completion, runs ShowPageRunnable(page, 0) on the UI thread, whatever the task; throws
 * if AppGlobals.instance is null.
 */
package com.obtezo.bbrowser.module.download.page

import com.obtezo.bbrowser.module.AppGlobals
import com.obtezo.bdownload.DownloadTask

class OnShowPageAction(private val page:DownloadPageV3):(DownloadTask) -> Unit{
    override fun invoke(p1: DownloadTask) {
        AppGlobals.instance!!.activity.runOnUiThread(ShowPageRunnable(page, 0))
    }
}
