/*
 * Calls saveEngine on the group engine page when kind is 27; for any other kind, page is never
 * touched.
 */
package clicks

import android.view.View
import com.obtezo.bbrowser.module.searchengine.group_engine.SearchGroupEnginePage

/** A click on a page's button, by kind: 27, the group engine page's save button. */
class PageClickListener(@JvmField val page: Any?, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            27 -> (page as SearchGroupEnginePage).saveEngine()
        }
    }
}
