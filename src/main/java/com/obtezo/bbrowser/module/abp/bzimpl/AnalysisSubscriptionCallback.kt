/*
 * Download handler for a subscription update: casts the result to DownloadTask and launches
 * AnalysisSubscriptionTask, which turns the file into a RuleFile for success.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import com.obtezo.bbrowser.module.cloud.AppLauncher
import com.obtezo.bdownload.DownloadTask

internal class AnalysisSubscriptionCallback(
    private val url: String,
    private val success: (Any?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val it = p0 as DownloadTask
        AppLauncher.launch(AnalysisSubscriptionTask(it, url, success))
    }
}
