/*
 * A click listener that acts by kind. Only kind 3 does anything, and for it page must be a
 * SearchGroupEnginePage and item a ChildEngineVO, or the casts throw.
 */
package com.obtezo.bbrowser.module.javascript.adapter

import android.view.View
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.module.searchengine.group_engine.SearchGroupEnginePage
import com.obtezo.bbrowser.module.searchengine.vo.ChildEngineVO

/** A tap on a row, by kind: 3, a child engine of the group engine page in edit mode flips its mark. */
class ItemClickListener(
    @JvmField val page: Any?,
    @JvmField val kind: Int,
    @JvmField val item: Any?,
    @JvmField val holder: VBViewHolder<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            3 -> (page as SearchGroupEnginePage).apply {
                // Outside edit mode, the tap is ignored.
                if (editMode) {
                    (item as ChildEngineVO).isSelect = !item.isSelect
                    // The position is read at click time, so the right row redraws even after rows
                    // have moved.
                    adapter.notifyItemChanged(holder.absoluteAdapterPosition)
                }
            }
        }
    }
}
