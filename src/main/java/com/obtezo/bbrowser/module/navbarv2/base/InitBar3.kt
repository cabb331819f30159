/*
 * Two-argument view callback that ignores its view and position and always returns true.
 */
package com.obtezo.bbrowser.module.navbarv2.base

import android.view.View
import kotlin.jvm.internal.Lambda

internal object InitBar3 : Lambda<Any>(2), (View, Int) -> Any {
        override fun invoke(view: View, position: Int): Any = true
    }
