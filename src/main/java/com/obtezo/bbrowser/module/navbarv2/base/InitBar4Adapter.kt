/*
 * Supplier that returns the given bar view's adapter each time it is invoked.
 */
package com.obtezo.bbrowser.module.navbarv2.base

import com.obtezo.bbrowser.module.navbarv2.NavBarView
import kotlin.jvm.internal.Lambda

internal class InitBar4Adapter(private val view: NavBarView) : Lambda<Any>(0), () -> Any {
                override fun invoke(): Any = view.ada
            }
