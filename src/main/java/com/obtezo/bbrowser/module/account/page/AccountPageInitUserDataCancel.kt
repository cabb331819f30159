/*
 * Empty dialog click callback, so pressing its button runs no code.
 */
package com.obtezo.bbrowser.module.account.page

import android.content.DialogInterface

object AccountPageInitUserDataCancel : (DialogInterface, Int) -> Unit {
    override fun invoke(_dialog: DialogInterface, _which: Int) {}
}
