/*
 * Hides the page's search view and redraws the whole adapter; the list argument is ignored.
 */
package com.obtezo.bbrowser.module.download.page

import unnamed.DownloadPage as DownloadPageV3

class ReloadDownloadListAction(private val page: DownloadPageV3):(MutableList<out Any>) -> Unit {
    override fun invoke(p1: MutableList<out Any>) {
        page.setSearchVisible(false)
        page.getAdapter().notifyDataSetChanged()
    }
}
