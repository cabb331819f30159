/*
 * Removes the given item from the page's adapter.
 */
package com.obtezo.bbrowser.module.download.page

import unnamed.DownloadPage as DownloadPageV3

class RefreshItemAction(private val page: DownloadPageV3):(Any) -> Unit {
    override fun invoke(p1: Any) {
        page.getAdapter().remove(p1)
    }
}
