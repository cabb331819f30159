/*
 * One listener class serves two lists, and kind picks which callbacks the caller registers.
 * onItemClick takes page as an AdRuleFileDetailPage and the stored adapter as its Ada.
 * onItemLongClick takes the stored adapter as an InTabPageListDialog.Ada. Both use the adapter
 * given at construction, not the adapter argument of the callbacks.
 */
package com.obtezo.bbrowser.module.adblocklog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obtezo.bbrowser.module.abp.page.AdRuleFileDetailPage
import com.obtezo.bbrowser.module.option.InTabPageListDialog
import unnamed.WebContent

/**
 * A row tap of the rule file detail page (kind 5): a local rule file's rule (ruleFileType 1, the
 * only kind the page saves) opens in the rule input to be changed.
 * A row long press of InTabPageListDialog (kind 11): the page's menu (select, close the others,
 * close those above, close, copy the title, copy the address), run by the row's ItemMenuAction.
 */
class ItemLongClickListener(
    @JvmField val kind: Int,
    @JvmField val adapter: BaseQuickAdapter<*, *>,
    @JvmField val page: Any
) : OnItemClickListener, OnItemLongClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val page = page as AdRuleFileDetailPage
        // Other rule file types, and a page whose ruleFile is null, ignore the tap.
        if (page.ruleFile?.ruleFileType == 1) {
            // The item is read from the stored adapter cast to Ada, so it has Ada's element type
            // rather than the callback's wildcard.
            page.showEditDialog(position, (this.adapter as AdRuleFileDetailPage.Ada).getItem(position))
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // The action is bound to the pressed row's WebContent before the menu opens.
        val action = (this.adapter as InTabPageListDialog.Ada).ItemMenuAction(this.adapter.getItem(position) as WebContent)
        val entries = arrayOf("选择", "关闭其他", "关闭上方", "关闭", "复制标题", "复制链接")
        MaterialAlertDialogBuilder(view.context)
            .setItems(entries) { _, which -> action.invoke(entries[which], which) }
            .show()
        // Returning true consumes the long press.
        return true
    }
}
