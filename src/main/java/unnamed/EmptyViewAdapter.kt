package unnamed

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter that can show an empty view (the other version's MyRecyclerView installs it when
 * such an adapter is set): the view goes into the adapter's container mEmptyLayout, which the
 * adapter shows as its only row while useEmpty is set and it has no items.
 */
interface EmptyViewAdapter {
    /** The RecyclerView the adapter is attached to, or null. */
    val recyclerView: RecyclerView?

    /** The container of the empty view (created on first use). */
    var mEmptyLayout: FrameLayout?

    /** Whether the empty view is shown when there are no items. */
    var useEmpty: Boolean

    /** The number of rows, the empty view's row included. */
    fun getItemTotal(): Int

    /** True when the empty view is the row shown now. */
    fun hasEmptyView(): Boolean

    /** notifyItemInserted(position). */
    fun notifyInserted(position: Int)

    /** notifyDataSetChanged(). */
    fun refreshAll()
}
