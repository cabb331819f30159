/*
 * Puts the loaded list into the page's adapter and only then registers the page's start, complete
 * and failed listeners with DownloadManager.
 */
package com.obtezo.bbrowser.module.download.page

import com.obtezo.bdownload.DownloadManager

class OnShowListAction(private val page: DownloadPageV3):(MutableList<out Any>) -> Unit{
    override fun invoke(p1: MutableList<out Any>) {
        page.adapter.setList(p1)
        DownloadManager.observeEvent(page,
            onStart = OnShowJobAction(page),
            onComplete = OnShowPageAction(page),
            onFailed = OnShowJobFailedAction(page))
    }
}
