package com.obtezo.bbrowser.module.download.page

class RefreshItemAction(private val page: DownloadPageV3):(Any) -> Unit {
    override fun invoke(p1: Any) {
        // Drops just this item from the adapter without reloading the list.
        page.adapter.remove(p1)
    }
}
