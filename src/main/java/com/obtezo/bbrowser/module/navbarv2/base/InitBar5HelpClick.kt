/*
 * Menu item handler that ignores the item text and index and opens the nav bar help page in the
 * page's tab.
 */
package com.obtezo.bbrowser.module.navbarv2.base

import kotlin.jvm.internal.Lambda

internal class InitBar5HelpClick(private val page: BaseNavBarFunSettingPage) : Lambda<Any>(2), (String, Int) -> Any {
                override fun invoke(str: String, index: Int): Any {
                    page.pageTab.openUrl("https://m.site.example/pages/navbar_help")
                    return Unit
                }
            }
