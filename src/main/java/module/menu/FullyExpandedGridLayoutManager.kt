/*
 * A GridLayoutManager subclass whose u0 override computes its size from the first item. When items
 * exist, it takes item 0 from the recycler and passes it to a0. It then hands RecyclerView.g the
 * width from widthSpec and a height built from that item.
 */
package module.menu

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.e
import unnamed.RecyclerViewState

class FullyExpandedGridLayoutManager
protected constructor() : GridLayoutManager(0) {
    override fun u0(recycler: e, state: RecyclerViewState, widthSpec: Int, heightSpec: Int) {

        if (state.itemCount > 0) {
            val itemView = recycler.d(0)
            a0(itemView, widthSpec, heightSpec)

            // height of all rows, assuming every item is as tall as the first one
            RecyclerView.g(
                E, View.MeasureSpec.getSize(widthSpec),
                (state.itemCount + j0 - 1) / j0 * itemView.measuredHeight
            )
        } else {
            // With no items, the superclass handles this call.
            super.u0(recycler, state, widthSpec, heightSpec)
        }
    }

    override fun q(): Boolean {
        return false
    }


}
