/*
 * Copies the chosen entry's code onto the edited item as its long-click code. It then refreshes
 * the bar and submits its items to the page's view model.
 */
package com.obtezo.bbrowser.module.navbarv2.base

import com.obtezo.bbrowser.module.navbarv2.NavBarAssembly
import kotlin.jvm.internal.Lambda

internal class InitBar2LongClickCallback(
    private val item: NavBarAssembly,
    private val page: BaseNavBarFunSettingPage,
) : Lambda<Any>(1), (NavBarAssembly) -> Any {
    override fun invoke(selected: NavBarAssembly): Any {
        item.longClickCode = selected.code
        page.binding().nav.refresh()
        page.viewModel().submitItems(page.binding().nav.ada.items)
        return Unit
    }
}
