/*
 * Everything happens in init, so constructing the class shows the dialog. The string resource ids
 * serve as both the item labels and the values the click callback matches on.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import com.obtezo.bbrowser.R

/**
 * The actions of a long-pressed history entry, in a list dialog shown at once: open it in a new
 * tab, open it in a background tab, copy its address (the same actions as a bookmark's menu), and,
 * given the row, delete it (BrowserSettings.delete).
 */
class HistoryActionSheet(
    @JvmField val page: BookmarkHistoryPage,
    @JvmField val context: Context,
    @JvmField val title: String,
    @JvmField val url: String,
    /** The row the actions are for (Delete removes it); null offers no Delete. */
    @JvmField val history: History? = null,
) {
    init {
        val dialog = DialogBuilder(context, 8)
        // An empty title falls back to the address.
        dialog.setTitle(title.ifEmpty { url })
        val items = mutableListOf(R.string.new_tab_open, R.string.backend_open, R.string.copy_link)
        if (history != null) {
            // Delete is added only when history is non-null, which is what the delete branch's
            // history!! relies on.
            items.add(R.string.delete)
        }
        dialog.setItems(items) { choice ->
            val tabManager = TabManager.instance
            when (choice) {
                R.string.new_tab_open ->
                    TabManager.addNewTab(tabManager, ItemListFactory.create(title, url, null, null, null, 44), 2)
                R.string.backend_open ->
                    tabManager.addBackgroundTab(ItemListFactory.create(title, url, null, null, null, 44))
                // If the page holds no BrowserSettings, choosing delete does nothing.
                R.string.delete ->
                    page.pageList.filterIsInstance<BrowserSettings>().firstOrNull()?.delete(listOf(history!!))
                else -> {
                    AppendUtil.copyText(url, context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    AppendUtil.toast("已复制", AppContext.mainHandler)
                }
            }
        }
        dialog.show()
    }
}
