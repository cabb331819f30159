/*
 * Dispatches the option picked in the long-press dialog, using equality against the three KeyValue
 * objects passed in by InitBar2. Delete removes the entry. The long-click option opens a selection
 * dialog, and the weight option opens an input dialog. A selection that matches none of the three
 * does nothing and still returns Unit.
 */
package com.obtezo.bbrowser.module.navbarv2.base

import com.obtezo.bbrowser.base.dialog.InputDialog
import com.obtezo.bbrowser.module.navbarv2.NavBarAssembly
import com.obtezo.bbrowser.module.tab.impl.TabActivityProvider
import option.KeyValue
import kotlin.jvm.internal.Lambda

internal class InitBar2ActionCallback(
    private val deleteKey: KeyValue,
    private val page: BaseNavBarFunSettingPage,
    private val item: NavBarAssembly,
    private val longClickKey: KeyValue,
    private val weightKey: KeyValue,
) : Lambda<Any>(1), (KeyValue) -> Any {
    override fun invoke(selected: KeyValue): Any {
        if (selected == deleteKey) {
            val ada = page.binding().nav.ada
            // After removal, the bar view is re-fed its adapter's items and the updated list is
            // submitted to the page's view model, so the displayed bar and the submitted state
            // stay in step.
            ada.removeItem(item)
            val navBarView = ada.navBarView
            navBarView.setData(navBarView.ada.items)
            page.viewModel().submitItems(page.binding().nav.ada.items)
        } else if (selected == longClickKey) {
            val activity = TabActivityProvider.currentActivity()
            LongClickCodeSelectDialog(activity, InitBar2LongClickCallback(item, page)).show()
        } else if (selected == weightKey) {
            val activity = TabActivityProvider.currentActivity()
            val inputDialog = InputDialog(activity)
            inputDialog.prepare()
            // Pre-fills the current weight; InitBar2WeightCallback validates the input on confirm.
            inputDialog.setValue(item.weight)
            inputDialog.setLabels("设置权重", "输入权重(需>0)")
            inputDialog.setOnConfirm(InitBar2WeightCallback(item, page))
            inputDialog.show()
        }
        return Unit
    }
}
