/*
 * A single row-tap listener shared by two lists and chosen by kind. It reads rows from the adapter
 * given at construction, not from the one passed to onItemClick. owner is only used for kind 6,
 * and any other kind leaves the tap unhandled.
 */
package com.obtezo.bbrowser.module.abp.page

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obtezo.bbrowser.module.option.InTabPageListDialog
import com.obtezo.bbrowser.module.option.OptionItem
import com.obtezo.bbrowser.module.option.OptionSelectBottomDialog

/**
 * A row tap of a list, picked by kind: 5, a page of InTabPageListDialog, which the tab selects
 * (the row menu's first entry); 6, an option of OptionSelectBottomDialog, which is handed to its
 * onOptionSelected and closes the dialog.
 */
class ItemClickListener(
    @JvmField val kind: Int,
    @JvmField val adapter: BaseQuickAdapter<*, *>,
    @JvmField val owner: Any
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            // Casts the stored adapter to InTabPageListDialog.Ada and the row to WebContent, so a
            // different adapter type throws ClassCastException. invoke("", 0) runs the row menu's
            // action for that page.
            5 -> (this.adapter as InTabPageListDialog.Ada)
                .ItemMenuAction(this.adapter.getItem(position) as unnamed.WebContent).invoke("", 0)
            6 -> {
                // owner must be the OptionSelectBottomDialog that shows this list.
                val dialog = owner as OptionSelectBottomDialog
                dialog.onOptionSelected(this.adapter.getItem(position) as OptionItem)
                // The dialog is dismissed after onOptionSelected, so the handler runs while the
                // dialog is still showing.
                dialog.dismiss()
            }
        }
    }
}
