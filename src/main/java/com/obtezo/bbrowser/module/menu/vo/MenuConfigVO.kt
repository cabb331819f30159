/*
 * Holds a mutable list of menu items plus nullable h and l, defaulting to 0 and 5.
 */
package com.obtezo.bbrowser.module.menu.vo

class MenuConfigVO {
    var list: MutableList<MenuConfigItemVO> = mutableListOf()
    var h: Int? = 0
    var l: Int? = 5
}
