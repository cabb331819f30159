/*
 * Singleton dialog click listener whose invoke does nothing with the dialog or button.
 */
package com.obtezo.bbrowser.module.javascript.room

import android.content.DialogInterface

internal object DialogNoOpListener2 : (DialogInterface, Int) -> Unit {
    override fun invoke(dialogInterface: DialogInterface, which: Int) {
    }
}
