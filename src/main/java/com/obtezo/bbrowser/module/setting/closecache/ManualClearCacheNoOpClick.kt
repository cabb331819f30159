/*
 * A dialog button handler that ignores its arguments and does nothing.
 */
package com.obtezo.bbrowser.module.setting.closecache

import android.content.DialogInterface

object ManualClearCacheNoOpClick : (DialogInterface, Int) -> Unit {
    override fun invoke(p1: DialogInterface, p2: Int) {}
}
