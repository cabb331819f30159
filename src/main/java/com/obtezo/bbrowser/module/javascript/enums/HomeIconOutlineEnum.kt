/*
 * Option set with three outline choices, ids 0 to 2, that values() returns in id order.
 */
package com.obtezo.bbrowser.module.javascript.enums

import options.Option
import options.OptionSet

object HomeIconOutlineEnum : OptionSet {
    val circular = Option(0, "圆形")
    val square = Option(1, "正方形")
    val no_contour = Option(2, "无轮廓(显示原图标轮廓)")

    override fun values() = listOf(circular, square, no_contour)
}
