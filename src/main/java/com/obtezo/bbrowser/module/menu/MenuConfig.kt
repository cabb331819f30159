/*
 * Splits the menu entries into those MenuStore shows and all the rest.
 */
package com.obtezo.bbrowser.module.menu

import com.obtezo.bbrowser.module.menu.vo.MenuItemVo
import unnamed.MenuEntry
import unnamed.MenuStore

/** The main menu's entries: those it shows, in their order (MenuStore), and the others. */
object MenuConfig {
    @JvmStatic
    fun getSelectedMenus(): MutableList<MenuItemVo> = MenuStore.shownEntries().map { it as MenuEntry }.toMutableList()

    @JvmStatic
    fun getAvailableMenus(): MutableList<MenuItemVo> {
        val selected = getSelectedMenus()
        // The unshown entries keep MenuEntry's declared order; each call builds new lists, so
        // callers may change them.
        return MenuEntry.values().filter { it !in selected }.toMutableList()
    }
}
