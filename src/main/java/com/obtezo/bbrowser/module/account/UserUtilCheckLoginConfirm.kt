/*
 * Dialog click callback that starts the login screen from the context it was built with, ignoring
 * the dialog and the button index.
 */
package com.obtezo.bbrowser.module.account

import android.content.Context
import android.content.DialogInterface
import com.obtezo.bbrowser.module.account.ui.LoginActivity

class UserUtilCheckLoginConfirm(private val activity: Context) : (DialogInterface, Int) -> Unit {
    override fun invoke(_dialog: DialogInterface, _which: Int) {
        // Open the login screen
        activity.startActivity(android.content.Intent(activity, LoginActivity::class.java))
    }
}
