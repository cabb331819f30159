/*
 * Zero-argument callback that ignores everything and always returns true.
 */
package com.obtezo.bbrowser.module.navbarv2.base

import kotlin.jvm.internal.Lambda

internal object InitBar1 : Lambda<Any>(0), () -> Any {
        override fun invoke(): Any = true
    }
