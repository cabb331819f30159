/*
 * Callback that submits the bar view's current adapter items to the settings page's view model,
 * reading them at call time.
 */
package com.obtezo.bbrowser.module.navbarv2.base

import com.obtezo.bbrowser.module.navbarv2.NavBarView
import kotlin.jvm.internal.Lambda

internal class InitBar4Refresh(private val page: BaseNavBarFunSettingPage, private val view: NavBarView) : Lambda<Any>(0), () -> Any {
                override fun invoke(): Any {
                    page.viewModel().submitItems(view.ada.items)
                    return Unit
                }
            }
