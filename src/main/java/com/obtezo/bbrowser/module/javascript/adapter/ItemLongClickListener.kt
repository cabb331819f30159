/*
 * A long click listener keyed by kind. Kind 1 turns on edit mode on the group engine page and
 * marks the pressed engine; any other kind returns false, so the press is not consumed.
 */
package com.obtezo.bbrowser.module.javascript.adapter

import android.view.View
import com.obtezo.bbrowser.module.searchengine.group_engine.SearchGroupEnginePage
import com.obtezo.bbrowser.module.searchengine.vo.ChildEngineVO

/** A long press on a row, by kind: 1, a child engine of the group engine page enters edit mode, marked. */
class ItemLongClickListener(
    @JvmField val kind: Int,
    @JvmField val page: Any?,
    @JvmField val item: Any?
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        when (kind) {
            1 -> (page as SearchGroupEnginePage).apply {
                editMode = true
                (item as ChildEngineVO).isSelect = true
                // Every row redraws, not only the pressed one, because editMode belongs to the
                // whole page.
                adapter.notifyDataSetChanged()
            }
            else -> return false
        }
        // True consumes the press, so no click follows it.
        return true
    }
}
