/*
 * Handles the dialog's confirm button by closing the dialog, then passing the three checkbox
 * states to CacheCleaner.clear, then running the dialog's onCleared callback.
 */
package com.obtezo.bbrowser.module.setting.closecache

import android.content.DialogInterface
import cleaner.CacheCleaner

class CloseClearCacheConfirm(
    private val dialog: CloseClearCacheDialog
) : (DialogInterface, Int) -> Unit {
    override fun invoke(p1: DialogInterface, p2: Int) {
        dialog.dismiss()
        CacheCleaner.clear(
            dialog.binding.clearCacheCheckBox.isChecked,
            dialog.binding.clearHistoryCheckBox.isChecked,
            dialog.binding.clearCookieCheckBox.isChecked
        )
        // Runs only after clear has returned.
        dialog.onCleared.invoke()
    }
}
