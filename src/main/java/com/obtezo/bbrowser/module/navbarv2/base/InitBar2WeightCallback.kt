/*
 * Confirm handler for the weight input dialog. A whole number of at least 1 is stored on the item,
 * the bar is re-fed and refreshed, and the items are submitted to the view model.
 */
package com.obtezo.bbrowser.module.navbarv2.base

import androidx.appcompat.app.AlertDialog
import com.obtezo.bbrowser.module.navbarv2.NavBarAssembly
import com.obtezo.bbrowser.util.ToastUtil
import kotlin.jvm.internal.Lambda

internal class InitBar2WeightCallback(
    private val item: NavBarAssembly,
    private val page: BaseNavBarFunSettingPage,
) : Lambda<Any>(2), (AlertDialog, String) -> Any {
    override fun invoke(d: AlertDialog, text: String): Any {
        // 非数字或空输入按 0 处理，走下方的提示分支
        val v = text.toIntOrNull() ?: 0
        // For example, "3" is applied and closes the dialog; "-2" or "0" shows the toast and keeps
        // the dialog open.
        if (v >= 1) {
            item.weight = v
            page.binding().nav.setData(page.binding().nav.ada.items)
            page.binding().nav.refresh()
            page.viewModel().submitItems(page.binding().nav.ada.items)
            d.dismiss()
        } else {
            ToastUtil.show("请输入大于0的数字！")
        }
        return Unit
    }
}
