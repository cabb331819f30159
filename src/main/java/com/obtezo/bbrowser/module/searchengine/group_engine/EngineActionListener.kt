/*
 * Opens an edit dialog for one child engine, with three text fields filled in from it. Saving
 * writes the fields back into the same object, redraws its row and calls syncUrlList.
 */
package com.obtezo.bbrowser.module.searchengine.group_engine

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.module.searchengine.vo.ChildEngineVO

/** The edit button of a child engine: its title, remark and address are changed in a dialog. */
class EngineActionListener(
    private val holder: VBViewHolder<*>,
    private val adapter: SearchGroupEnginePage.EngineAdapter,
    private val page: SearchGroupEnginePage,
    private val item: ChildEngineVO
) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        // The order matters: indexes 0, 1 and 2 are read back as title, remark and address in the
        // save handler.
        val fields = listOf(item.title, item.remark, item.url).map { EditText(context).apply { setText(it) } }
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            fields.forEach { addView(it) }
        }
        // Cancelling changes nothing, because item is touched only in the save handler.
        MaterialAlertDialogBuilder(context)
            .setTitle(page.getTitle())
            .setView(form)
            .setPositiveButton("保存") { _, _ ->
                item.title = fields[0].text.toString()
                item.remark = fields[1].text.toString()
                item.url = fields[2].text.toString()
                // The position is read at save time, since the row may have moved while the dialog
                // was open.
                adapter.notifyItemChanged(holder.absoluteAdapterPosition)
                adapter.syncUrlList()
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
