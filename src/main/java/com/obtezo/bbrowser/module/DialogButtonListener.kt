/*
 * Dismisses its dialog on any button click. onClick reads neither kind nor the which argument.
 */
package com.obtezo.bbrowser.module

import android.content.DialogInterface

/** A dialog button that only closes the dialog (kind 1). */
class DialogButtonListener(@JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
