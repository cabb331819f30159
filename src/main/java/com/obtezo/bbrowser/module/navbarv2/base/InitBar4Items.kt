/*
 * Supplier that reads the bar view's adapter item list anew on every call rather than capturing it
 * once.
 */
package com.obtezo.bbrowser.module.navbarv2.base

import com.obtezo.bbrowser.module.navbarv2.NavBarView
import kotlin.jvm.internal.Lambda

internal class InitBar4Items(private val view: NavBarView) : Lambda<Any>(0), () -> Any {
                override fun invoke(): Any = view.ada.items
            }
