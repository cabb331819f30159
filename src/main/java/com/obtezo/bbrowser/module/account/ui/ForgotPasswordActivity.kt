/*
 * Forgot-password screen whose onCreate styles the system bars through ImmersionBar, then wires
 * the toolbar's navigation icon and the submit button to listeners that are both built with code
 * 8. onResume finishes the activity whenever AccountManager reports a logged-in session.
 */
package com.obtezo.bbrowser.module.account.ui

import android.os.Bundle
import com.obtezo.bbrowser.databinding.AccountForgotPassUiBinding
import com.gyf.immersionbar.ImmersionBar
import androidx.viewbinding.ViewBinding
import com.obtezo.bbrowser.module.account.ActionClickListener
import com.obtezo.bbrowser.module.account.NavigationListener
import unnamed.StateHolder4 as BaseBindingActivity
import com.obtezo.bbrowser.module.account.AccountManager as UserSession

class  ForgotPasswordActivity : BaseBindingActivity() {

    override fun createBinding(): ViewBinding {
        return AccountForgotPassUiBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System bar styling
        val bar = ImmersionBar.with(this)
        bar.m()
        bar.n(false)
        bar.h("#FFFFFF")
        bar.i(true)
        bar.c()
        bar.g()
        bar.e()

        val binding = viewBinding as AccountForgotPassUiBinding
        binding.toolbar.setNavigationOnClickListener(NavigationListener(8, this))
        binding.submitButton.setOnClickListener(ActionClickListener(8, this, binding))
    }

    override fun onResume() {
        // This check runs on every resume, not just once, so a login completed in another screen
        // closes this one when the user comes back.
        super.onResume()
        if (UserSession.getInstance().isLoggedIn()){
            this.finish()
        }
    }

}
