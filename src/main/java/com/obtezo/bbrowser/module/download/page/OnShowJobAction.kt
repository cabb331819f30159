/*
 * On task start, runs ShowJobRunnable(task, page, 0) on the activity's UI thread; throws if
 * AppGlobals.instance is null.
 */
package com.obtezo.bbrowser.module.download.page

import com.obtezo.bbrowser.module.AppGlobals
import com.obtezo.bdownload.DownloadTask

class OnShowJobAction(private val page:DownloadPageV3):(DownloadTask) -> Unit {
    override fun invoke(p1: DownloadTask) {
        AppGlobals.instance!!.activity.runOnUiThread(ShowJobRunnable(p1, page, 0))
    }
}
