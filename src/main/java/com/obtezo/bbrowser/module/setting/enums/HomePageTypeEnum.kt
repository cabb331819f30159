/*
 * Defines three home page choices as OptionItem values numbered 0, 1 and 2.
 */
package com.obtezo.bbrowser.module.setting.enums

import options.OptionItem

object HomePageTypeEnum {
    val local = OptionItem(0, "原生")
    val html = OptionItem(1, "网页")
    val other = OptionItem(2, "其他链接")
}
