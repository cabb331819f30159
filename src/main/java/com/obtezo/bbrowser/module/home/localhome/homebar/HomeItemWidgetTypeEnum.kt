/*
 * Home item widget kinds, each pairing an integer code with a display title.
 */
package com.obtezo.bbrowser.module.home.localhome.homebar

enum class HomeItemWidgetTypeEnum constructor(var code: Int, var title: String) {
    icon(0, "快捷图标"),
    search_box(1, "搜索框"),
    one_yan(2, "一言")
}
