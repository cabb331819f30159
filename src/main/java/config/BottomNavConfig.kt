/*
 * Reads and writes the bottom bar's items through the allBottomNavbarV3 setting, with one shared
 * instance.
 */
package config

import unnamed.NavBarItem
import unnamed.NavItem
import unnamed.SettingsKeys

/** The bottom bar's items in their order: those of the all_bottom_navbar_v3 setting. */
class BottomNavConfig private constructor() {
    private fun bar() = SettingsKeys.allBottomNavbarV3.get() as NavBarItem

    /**
     * Each call returns a new list, so changing it does not alter the stored setting until save is
     * called.
     */
    fun getItems(): MutableList<NavItem> = bar().data.map { it as NavItem }.toMutableList()

    /** Stores items as the bar's items; the rest of the bar stays as it is. */
    fun save(items: List<NavItem>) {
        // The stored bar is read again here so that save keeps the bar's padding, sizes and other
        // fields and replaces only the items.
        val bar = bar()
        // ArrayList(items) copies the list, so later changes to the caller's list do not reach the
        // stored bar.
        SettingsKeys.allBottomNavbarV3.set(NavBarItem(15, bar.maxWeight, ArrayList(items), bar.status, bar.custom,
            bar.pl, bar.pr, bar.pt, bar.pb, bar.sl, bar.sr, bar.st, bar.sb, bar.iconSize, bar.height))
    }

    companion object {
        private val instance = BottomNavConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
