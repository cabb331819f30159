/*
 * Click listener for the local rule page's tool bar, whose behavior is fixed by kind when the
 * listener is built.
 */
package listeners

import android.view.View
import com.obtezo.bbrowser.module.abp.page.AdLocalRuleListPage

/**
 * Tool-bar icons of the local rule page; kind 1 (the more icon): switches the rows' delete
 * buttons on or off, as a long press on a row does.
 */
class ToolbarIconClickListener(@JvmField val page: AdLocalRuleListPage, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1) {
            page.dataChanged = !page.dataChanged
            // Rebinding every row makes the rows already on screen pick up the flipped flag.
            page.adapter.notifyDataSetChanged()
        }
    }
}
