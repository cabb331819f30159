/*
 * Offers two home-icon sort choices, by weight descending (labelled as default) then ascending, in
 * the order values returns them.
 */
package com.obtezo.bbrowser.module.home.localhome.homebar

import sortorder.SortOrderItem
import sortorder.SortOrderProvider

object HomeIconSortOrderEnum : SortOrderProvider {
    val weight_desc: SortOrderItem = SortOrderItem(0, "倒序（默认）")
    val weight_asc: SortOrderItem = SortOrderItem(1, "升序")

    override fun values(): List<SortOrderItem> {
        return listOf(weight_desc, weight_asc)
    }
}
