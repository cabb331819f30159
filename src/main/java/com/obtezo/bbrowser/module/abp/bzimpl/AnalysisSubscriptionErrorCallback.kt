/*
 * Download failure handler: passes the Throwable in the second argument to error, then toasts it;
 * the first argument must be a DownloadTask.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import com.obtezo.bbrowser.util.ToastUtil
import com.obtezo.bdownload.DownloadTask

internal class AnalysisSubscriptionErrorCallback(private val error: (Any?) -> Unit) : (Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?) {
        val it = p0 as DownloadTask
        val e = p1 as Throwable
        error(e)
        ToastUtil.show(e)
    }
}
