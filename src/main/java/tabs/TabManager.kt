/*
 * Wraps the shared tab manager for callers that describe a tab as a PageTab. Every call reads the
 * instance first, and does nothing or gives -1 while it is null. addPage relies on currentIndex
 * and switchTo to return to the earlier tab.
 */
package tabs

import unnamed.TabManager as Tabs

/** A tab to open: its address and title; a hidden tab opens behind the current one. */
class PageTab {
    var pageType = 0
    var title: String? = null
    var url: String? = null
    var autoOpen = true
    var hidden = false
}

/** The other version's tab calls, over the program's tab manager. */
object TabManager {
    private val tabs get() = Tabs.instance

    /** The position of the current tab, -1 before the browser is set up. */
    fun currentIndex(): Int = tabs?.let { (it.tabList as List<*>).indexOf(it.currentTab) } ?: -1

    /** Opens the page's address in a new tab, then goes back to the tab before it when hidden. */
    fun addPage(page: PageTab) {
        val manager = tabs ?: return
        // Read before the new tab is added, so that it still names the tab the user was on.
        val before = currentIndex()
        Tabs.addNewTab(manager, null, 1)
        Tabs.navigate(manager, page.url, 0, 0x10)
        if (page.hidden && before >= 0) switchTo(before)
    }

    fun switchTo(index: Int) {
        tabs?.selectTab(index)
    }
}
