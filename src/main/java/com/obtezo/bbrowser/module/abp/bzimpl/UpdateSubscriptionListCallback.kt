/*
 * Starts updating each stored subscription: every RuleFile's URL is downloaded again into the
 * rule-file directory and routed through AnalysisSubscriptionCallback to an
 * UpdateSubscriptionSuccessCallback. Those callbacks share one counter and the list, so completion
 * is reported only once.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import bz.browser.adblockplus.RuleFile
import unnamed.LoadingDialog
import com.obtezo.bbrowser.module.constant.AppConstants
import com.obtezo.bdownload.handle.DownloadHandler
import downloader.Downloads
import kotlin.jvm.internal.Ref

internal class UpdateSubscriptionListCallback(
    private val engine: BzBlockEngineWarp,
    private val dialog: LoadingDialog,
    private val success: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val list = p0 as List<RuleFile>
        // Shared counter of finished updates; each success increments it, and the one that reaches
        // list.size closes the dialog, so with three subscriptions the third success finishes.
        val num = Ref.IntRef()
        // With an empty list, no download starts, so the dialog is closed and success reported here.
        if (list.isEmpty()) {
            dialog.dismiss()
            success()
            return
        }
        for (oldsub in list) {
            val url = oldsub.url
            val onSuccess = UpdateSubscriptionSuccessCallback(
                oldsub, num, list, dialog, success
            )
            val onError = UpdateSubscriptionErrorCallback(dialog)
            val request = Downloads.create(url)
            request.setSaveDir(AppConstants.getRuleFileDir())
            DownloadHandler.start(
                request.task,
                0,
                AnalysisSubscriptionCallback(url, onSuccess),
                AnalysisSubscriptionErrorCallback(onError),
                23
            )
        }
    }
}
