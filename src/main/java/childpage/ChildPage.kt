package childpage

import android.content.Context
import android.view.View

/**
 * A tab of the bookmark and history page (BookmarkAndHistoryPageV2): its view is made on first
 * use, its content is set up when the tab is first selected (load), and the page's toolbar
 * buttons act on the page shown (ToolbarClickListener). A page without an action ignores it.
 */
abstract class ChildPage(val context: Context) {
    /** Set by the host once load() has run. */
    var loaded = false

    val centerView: View by lazy { createView() }

    abstract fun createView(): View

    open fun initView() {}

    open fun onDestroy() {}

    /** True when the page handled back itself. */
    open fun onBackPressed(): Boolean = false

    fun load() {
        centerView
        initView()
    }

    fun handleBack(): Boolean = onBackPressed()

    fun release() = onDestroy()

    open fun toggleEditMode() {}

    open fun cutSelected() {}

    open fun deleteSelected() {}

    open fun showMoreMenu(it: View) {}

    open fun showOverlay() {}

    open fun showSortMenu(it: View) {}

    open fun checkAuth() {}
}
