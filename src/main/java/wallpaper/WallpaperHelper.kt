/*
 * Walks every tab's pages through TabManager and reapplies the saved home-page wallpaper to each
 * visible LocalHomeController. It first calls applyState(null) and then refresh.
 */
package wallpaper

import unnamed.LocalHomeController
import unnamed.TabManager
import unnamed.TabManager2

/** The home page's wallpaper (SettingsKeys.homePageConfig). */
object WallpaperHelper {
    /** The home pages on show take the saved wallpaper again; the others take it when they load. */
    @JvmStatic
    fun refresh() {
        for (tab in TabManager.instance.tabList as Iterable<*>) {
            for (page in (tab as TabManager2).pages) {
                if (page is LocalHomeController && page.visible) {
                    page.applyState(null)
                    page.refresh()
                }
            }
        }
    }
}
