/*
 * Flips the group engine page's edit mode and redraws its rows, but only for a listener built with
 * kind 27; any other kind does nothing.
 */
package actions

import android.view.View
import com.obtezo.bbrowser.module.searchengine.group_engine.SearchGroupEnginePage

/**
 * A click on the group engine page's edit button (kind 27): turns the rows' edit mode on or off;
 * leaving it clears the marks, as back does.
 */
class EngineToggleListener(@JvmField val page: Any?, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            27 -> (page as SearchGroupEnginePage).apply {
                editMode = !editMode
                // Marks are cleared only on leaving, so the rows keep what they select until edit
                // mode ends.
                if (!editMode) adapter.items.forEach { it.isSelect = false }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
