/*
 * Handles clicks on a row's child views in BaseQuickAdapter lists, switched on kind; page is kept
 * but not read here.
 */
package com.obtezo.bbrowser.module.adblocklog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obtezo.bbrowser.module.setting.page.GoodAppPage
import unnamed.TabManager

/**
 * A click on a row's child view, by kind: 27, the card of a recommended app (GoodAppPage) opens the
 * app's address in a new tab.
 */
class AdBlockLogListener(
    @JvmField val page: Any?,
    @JvmField val kind: Int
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            27 -> {
                // For kind 27 the row item is taken as a GoodAppPage.AppItem; a row without a url
                // is ignored. Any other kind falls through and does nothing.
                val url = (adapter.getItem(position) as GoodAppPage.AppItem).url ?: return
                TabManager.navigate(TabManager.instance, url, 0, 0)
            }
        }
    }
}
