/*
 * Reacts to a row tap by opening the row's saved file through the shared tab manager; any other
 * kind, or a row that is not a file, does nothing.
 */
package listener

import android.net.Uri
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.io.File
import unnamed.TabManager

/** A tap on a list row; kind 22 (the offline pages): the saved page opens in a new tab. */
class ItemClickListener(private val owner: BaseQuickAdapter<*, *>, private val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position]
        if (kind == 22 && item is File) {
            // With no TabManager instance the tap is dropped.
            TabManager.instance?.let { TabManager.navigate(it, Uri.fromFile(item).toString(), 0, 0) }
        }
    }
}
