/*
 * On task failure, runs ShowJobRunnable(task, page, 1) on the UI thread; it differs from
 * OnShowJobAction only in that argument.
 */
package com.obtezo.bbrowser.module.download.page

import com.obtezo.bbrowser.module.AppGlobals
import com.obtezo.bdownload.DownloadTask

class OnShowJobFailedAction(private val page:DownloadPageV3):(DownloadTask) -> Unit{
    override fun invoke(p1: DownloadTask) {
        AppGlobals.instance!!.activity.runOnUiThread(ShowJobRunnable(p1, page, 1))
    }
}
