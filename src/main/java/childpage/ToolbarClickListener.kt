/*
 * Sends one toolbar button, fixed at construction, to the matching hook of whichever child page
 * the host shows at click time. The same listener therefore follows tab changes.
 */
package childpage

import android.view.View
import com.obtezo.bbrowser.module.bookmark_and_history.BookmarkAndHistoryPageV2

/**
 * A toolbar button of BookmarkAndHistoryPageV2, acting on the tab shown: 0 sort, 1 search,
 * 2 select (edit mode), 3 more, 4 cut the selection, 5 delete the selection, 6 sync (sign-in).
 */
class ToolbarClickListener(private val page: BookmarkAndHistoryPageV2, private val button: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val child = page.currentPage
        // An unknown button index matches no branch, and nothing happens.
        when (button) {
            0 -> child.showSortMenu(v)
            1 -> child.showOverlay()
            2 -> child.toggleEditMode()
            3 -> child.showMoreMenu(v)
            4 -> child.cutSelected()
            5 -> child.deleteSelected()
            6 -> child.checkAuth()
        }
    }
}
