/*
 * Confirm handler that empties the bar by replacing the adapter's items with a fresh empty list.
 * It then submits that empty list to the page's view model.
 */
package com.obtezo.bbrowser.module.navbarv2.base

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda

internal class InitBar7ClearConfirm(private val page: BaseNavBarFunSettingPage) : Lambda<Any>(2), (DialogInterface, Int) -> Any {
            override fun invoke(dialog: DialogInterface, which: Int): Any {
                page.binding().nav.ada.replaceAll(java.util.ArrayList())
                page.viewModel().submitItems(page.binding().nav.ada.items)
                return Unit
            }
        }
