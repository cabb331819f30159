/*
 * Adds a chosen entry to the bar's adapter and re-feeds the bar view with the adapter's items so
 * the new entry appears. It then submits the updated list to the page's view model.
 */
package com.obtezo.bbrowser.module.navbarv2.base

import com.obtezo.bbrowser.module.navbarv2.NavBarAssembly
import kotlin.jvm.internal.Lambda

internal class InitBar6(private val page: BaseNavBarFunSettingPage) : Lambda<Any>(1), (NavBarAssembly) -> Any {
                override fun invoke(assembly: NavBarAssembly): Any {
                    val ada = page.binding().nav.ada
                    ada.addItem(assembly)
                    val navBarView = ada.navBarView
                    navBarView.setData(navBarView.ada.items)
                    page.viewModel().submitItems(page.binding().nav.ada.items)
                    return Unit
                }
            }
