/*
 * Dialog click callback that builds a new authentication dialog, gives it a dismiss listener
 * wrapping AccountPageGotoLoginDismiss, and shows it.
 */
package com.obtezo.bbrowser.module.account.page

import android.app.Dialog
import android.content.DialogInterface
import com.obtezo.bbrowser.module.account.auth.AuthDialog
import com.obtezo.bbrowser.module.account.auth.AuthDismissListener

object AccountPageGotoLoginOpen : (DialogInterface, Int) -> Unit {
    override fun invoke(_dialog: DialogInterface, _which: Int) {
        val authDialog = AuthDialog()
        val listener = AuthDismissListener(AccountPageGotoLoginDismiss)
        val dialog: Dialog = authDialog.dialog
        // The listener is set before show(), so any later dismissal reaches it.
        dialog.setOnDismissListener(listener)
        dialog.show()
    }
}
