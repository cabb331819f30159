/*
 * Click listeners for the three buttons of the sign-in sheet. OK hands the two typed fields to
 * logIn and closes the sheet only from logIn's callback. Help starts LoginActivity, and cancel
 * just dismisses the sheet.
 */
package com.obtezo.bbrowser.module.account.auth

import android.content.Intent
import android.view.View
import com.obtezo.bbrowser.databinding.AccountAuthDialogBinding
import com.obtezo.bbrowser.module.account.inputText
import com.obtezo.bbrowser.module.account.logIn
import com.obtezo.bbrowser.module.account.ui.LoginActivity

/** The sign-in sheet's OK: logs in with the account and password typed in it, then closes it. */
class OkClickListener(private val binding: AccountAuthDialogBinding, private val sheet: AuthSheetDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // editText3 is passed first and editText4 second, in logIn's order; the sheet stays open
        // until logIn calls the lambda.
        logIn(binding.editText3.inputText(), binding.editText4.inputText()) { sheet.dialog.dismiss() }
    }
}

/** The sheet's help: opens the full login screen (register, forgot password). */
object HelpClickListener {
    @JvmStatic
    fun getListener() = View.OnClickListener { v -> v.context.startActivity(Intent(v.context, LoginActivity::class.java)) }
}

/** The sheet's cancel: closes it. */
class QxClickListener(private val sheet: AuthSheetDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dialog.dismiss()
    }
}
