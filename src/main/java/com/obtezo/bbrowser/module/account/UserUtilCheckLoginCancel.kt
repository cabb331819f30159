/*
 * Empty dialog click callback, so the button click runs no code.
 */
package com.obtezo.bbrowser.module.account

import android.content.DialogInterface

object UserUtilCheckLoginCancel : (DialogInterface, Int) -> Unit {
    override fun invoke(_dialog: DialogInterface, _which: Int) {
    }
}
