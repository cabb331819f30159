/*
 * Handles a finished subscription download: the result is cast to DownloadTask, the saved file
 * goes to DownloadSuccessTask through AppLauncher.launch, and the loading dialog is closed.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import com.obtezo.bbrowser.base.dialog.LoadingDialog
import com.obtezo.bbrowser.module.AppLauncher
import com.obtezo.bdownload.DownloadTask
import java.io.File

internal class AddSubscriptionDownloadCallback(
    private val engine: BzBlockEngineWarp,
    private val url: String,
    private val onSuccess: () -> Unit,
    private val dialog: LoadingDialog
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val it = p0 as DownloadTask
        val fullPath = it.fullPath
        val file = File(fullPath)
        AppLauncher.launch(
            DownloadSuccessTask(
                file = file,
                fullPath = fullPath,
                url = url,
                engine = engine,
                onSuccess = onSuccess
            )
        )
        // Closed once launch returns; onSuccess is reported by DownloadSuccessTask, not by this
        // callback.
        dialog.dismiss()
    }
}
