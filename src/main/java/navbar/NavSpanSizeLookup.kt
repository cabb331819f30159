/*
 * Sizes grid cells from item weights; position indexes the adapter's items directly, so the grid
 * and the adapter must hold the same list.
 */
package navbar

import androidx.recyclerview.widget.GridLayoutManager
import com.obtezo.bbrowser.module.navbarv2.NavBarView

/** Each item of a NavBarView takes as many grid columns as its weight. */
class NavSpanSizeLookup(private val view: NavBarView) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = view.ada.items[position].weight
}
