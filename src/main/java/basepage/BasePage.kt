/*
 * Bridges ui.BasePage's hooks to this page family's abstract methods: view creation, title and
 * back handling each go to the subclass.
 */
package basepage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import unnamed.TabManager2
import unnamed.ViewState

/**
 * The other version's page base (BookmarkAndHistoryPageV2) over ui.BasePage: createView builds the
 * content, handleBack gets the back key first and says whether it took it, pageTitle is the title
 * and pageActionData holds what the page was opened with.
 */
abstract class BasePage(
    context: Context,
    tab: TabManager2,
    view: ViewGroup?,
    @JvmField val pageActionData: ViewState?
) : ui.BasePage(context, tab, view) {
    /**
     * Reached through onCreateView, with the root that the base class passes.
     */
    abstract fun createView(viewGroup: ViewGroup): View

    abstract fun pageTitle(): String

    abstract fun pageId(): String

    /**
     * By default the page never takes the back key.
     */
    open fun handleBack(): Boolean = false

    override fun onCreateView(root: ViewGroup): View = createView(root)

    override fun title(): String = pageTitle()

    /** Asked on the back key: the page acts in handleBack and keeps the key when it took it. */
    override fun canGoBack(): Boolean = handleBack()
}
