/*
 * Button click listener whose effect is chosen by kind; only kind 19 does anything, and then page
 * must be a SearchGroupEnginePage and item a ChildEngineVO.
 */
package recycler

import android.view.View
import com.obtezo.bbrowser.module.searchengine.group_engine.SearchGroupEnginePage
import com.obtezo.bbrowser.module.searchengine.vo.ChildEngineVO

/** A click on a row's button, by kind: 19, a child engine's delete button removes it from the group. */
class ClickListener(
    @JvmField val kind: Int,
    @JvmField val page: Any?,
    @JvmField val item: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            19 -> (page as SearchGroupEnginePage).adapter.apply {
                remove(item as ChildEngineVO)
                // syncUrlList runs after the removal, so it sees the shortened list.
                syncUrlList()
            }
        }
    }
}
