/*
 * Runs a bookmark search on every edit of the search field: the query runs on the IO dispatcher
 * and its rows are handed to the result list on the main thread.
 */
package panel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtezo.bbrowser.databinding.BookmarkSearchViewBinding
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkRoomHelper
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.search.BookmarkSearchRecAdaper
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.search.BookmarkSearchView1
import coroutine.withMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The bookmark search laid over the bookmark list (BookmarkChildView.showOverlay): a search field
 * and the bookmarks whose title or address contains its text.
 */
class OverlayPanel(context: Context, container: FrameLayout) {
    /**
     * The binding is inflated with container for its layout parameters but is not attached to it;
     * show() only makes the root visible.
     */
    val vb = BookmarkSearchViewBinding.inflate(LayoutInflater.from(context), container, false)
    private val adapter = BookmarkSearchRecAdaper()

    init {
        vb.recyclerView.layoutManager = LinearLayoutManager(context)
        vb.recyclerView.adapter = adapter
        vb.search.doAfterTextChanged { text ->
            val key = text?.toString().orEmpty()
            GlobalScope.launch(Dispatchers.IO) {
                // Blank text gives an empty list without a query; any other text is wrapped in
                // percent signs, so news becomes %news%.
                val rows = if (key.isBlank()) mutableListOf()
                else BookmarkRoomHelper.getInstance().daov2().search("%$key%")
                // Adapter changes must happen on the main thread, so the coroutine switches back
                // before the rows are applied.
                withMain { BookmarkSearchView1(adapter)(rows) }
            }
        }
    }

    fun show() {
        vb.root.visibility = View.VISIBLE
        vb.search.requestFocus()
    }
}
