/*
 * Dialog button handler with no effect; it ignores both the dialog and the button index.
 */
package com.obtezo.bbrowser.module.navbarv2.base

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda

internal object InitBar7Cancel : Lambda<Any>(2), (DialogInterface, Int) -> Any {
            override fun invoke(dialog: DialogInterface, which: Int): Any = Unit
        }
