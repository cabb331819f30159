package com.obtezo.bbrowser.module.menu.vo

/** An entry of the main menu (its title and logo): this version's MenuEntry. */
typealias MenuItemVo = unnamed.MenuEntry
