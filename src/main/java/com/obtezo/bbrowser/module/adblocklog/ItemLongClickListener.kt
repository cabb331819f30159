package com.obtezo.bbrowser.module.adblocklog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obtezo.bbrowser.module.abp.page.AdRuleFileDetailPage

/**
 * A row tap of the rule file detail page (kind 5): a local rule file's rule (ruleFileType 1, the
 * only kind the page saves) opens in the rule input to be changed.
 */
class ItemLongClickListener(
    @JvmField val kind: Int,
    @JvmField val adapter: AdRuleFileDetailPage.Ada,
    @JvmField val page: AdRuleFileDetailPage
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (page.ruleFile?.ruleFileType == 1) {
            page.showEditDialog(position, this.adapter.getItem(position))
        }
    }
}
