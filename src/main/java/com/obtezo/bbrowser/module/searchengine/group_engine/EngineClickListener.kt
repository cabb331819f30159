/*
 * Moves a child engine up one row by swapping it with its upper neighbour in the adapter, then
 * calls syncUrlList.
 */
package com.obtezo.bbrowser.module.searchengine.group_engine

import android.view.View
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.module.searchengine.vo.ChildEngineVO
import com.obtezo.bbrowser.util.ToastUtil

/** The move button of a child engine: it swaps places with the one above; the first stays. */
class EngineClickListener(
    private val holder: VBViewHolder<*>,
    private val adapter: SearchGroupEnginePage.EngineAdapter,
    private val page: SearchGroupEnginePage,
    private val item: ChildEngineVO
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.absoluteAdapterPosition
        // Position 0 cannot move up and shows a toast; an unbound holder's position of -1 takes
        // the same path.
        if (position <= 0) {
            ToastUtil.show("不允许再上移了")
            return
        }
        // For position 3, row 2's item goes into slot 3 and then item into slot 2; item must be
        // the entry at position.
        adapter.setData(position, adapter.items[position - 1])
        adapter.setData(position - 1, item)
        adapter.syncUrlList()
    }
}
