/*
 * Turns a click on a row's view into the adapter's item click, finding the row's position from the
 * item when the click happens, so the position is still right after rows move.
 */
package listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A list row's click: hands the row's item to the adapter's item-click listener, at the item's
 * position, so the listener can tell which row was chosen. target and kind are what the caller
 * passes with it (a menu row: no target, kind 8).
 */
class ClickListener(
    private val target: Any?,
    private val item: Any?,
    private val adapter: BaseQuickAdapter<*, *>,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // indexOf matches by equals and gives the first equal item; it gives -1 once the item has
        // left the list, and that click is dropped.
        val position = (adapter.data as List<Any?>).indexOf(item)
        if (position >= 0) {
            adapter.getOnItemClickListener()?.onItemClick(adapter, v, position)
        }
    }
}
