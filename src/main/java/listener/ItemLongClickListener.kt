/*
 * Shows a one-entry popup menu on a long press over an offline file row, and runs the owner's
 * delete action for that file when the entry is chosen.
 */
package listener

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.obtezo.bbrowser.module.bookmark_and_history.offline.OfflineChildView
import java.io.File
import popup.PopupOption

/** A long press on a list row; kind 27 (the offline pages): a menu that deletes the saved page. */
class ItemLongClickListener(private val owner: BaseQuickAdapter<*, *>, private val kind: Int) : OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val item = adapter.data[position]
        // Returning false leaves the press unconsumed for any other kind, for a row that is not a
        // file, or for an owner of another adapter type.
        if (kind != 27 || item !is File || owner !is OfflineChildView.Ada) return false
        val delete = PopupOption("删除")
        val action = owner.DeleteFileAction(delete, item)
        val menu = PopupMenu(view.context, view)
        menu.menu.add(delete.title)
        menu.setOnMenuItemClickListener { action(delete); true }
        menu.show()
        return true
    }
}
