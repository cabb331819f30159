/*
 * Singleton dialog click listener that ignores both the dialog and the button index.
 */
package com.obtezo.bbrowser.module.javascript.room

import android.content.DialogInterface

internal object DialogNoOpListener1 : (DialogInterface, Int) -> Unit {
    override fun invoke(dialogInterface: DialogInterface, which: Int) {
    }
}
