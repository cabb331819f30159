/*
 * Option set with two choices, ids 0 and 1, that values() returns in id order.
 */
package com.obtezo.bbrowser.module.javascript.enums

import options.Option
import options.OptionSet

object HomeIconContentEnum : OptionSet {
    val logo = Option(0, "图标")
    val first_text = Option(1, "标题首字符")


    override fun values() = listOf(logo, first_text)

}
