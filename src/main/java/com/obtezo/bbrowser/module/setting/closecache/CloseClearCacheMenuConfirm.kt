/*
 * A dialog button handler that only dismisses the dialog; its interface and index arguments are
 * ignored.
 */
package com.obtezo.bbrowser.module.setting.closecache

import android.content.DialogInterface

class CloseClearCacheMenuConfirm(
    private val dialog: CloseClearCacheDialog
) : (DialogInterface, Int) -> Unit {
    override fun invoke(p1: DialogInterface, p2: Int) {
        dialog.dismiss()
    }
}
