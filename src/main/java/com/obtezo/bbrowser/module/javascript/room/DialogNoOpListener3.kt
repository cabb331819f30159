/*
 * Singleton dialog click listener that ignores its dialog and button index arguments.
 */
package com.obtezo.bbrowser.module.javascript.room

import android.content.DialogInterface

internal object DialogNoOpListener3 : (DialogInterface, Int) -> Unit {
    override fun invoke(dialogInterface: DialogInterface, which: Int) {
    }
}
