/*
 * Login screen: onCreate makes both system bars transparent with dark status-bar text, restores
 * the remember-password switch from AccountManager and attaches a listener to every control. The
 * toolbar, register, forgot, third-party and agreement controls share LoginClickListener and
 * differ only by the integer 0 to 4, while the login button uses ActionClickListener with code 9.
 * onResume finishes the screen as soon as a session is logged in.
 */
package com.obtezo.bbrowser.module.account.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.obtezo.bbrowser.databinding.AccountLoginPageBinding
import com.obtezo.bbrowser.module.account.SwitchListener
import com.obtezo.bbrowser.module.account.ActionClickListener
import com.obtezo.bbrowser.module.account.AccountManager as UserSession
import com.obtezo.bbrowser.module.account.LoginClickListener
import unnamed.StateHolder4 as BaseBindingActivity
import com.obtezo.bbrowser.module.account.AccountManager as Settings

class  LoginActivity : BaseBindingActivity() {

    override fun createBinding(): ViewBinding {
        return AccountLoginPageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // System bar styling through the bar's parameters
        val bar = ImmersionBar.with(this)
        val params = bar.barParams
        // A color int of 0 has zero alpha, so both bars are fully transparent.
        params.statusBarColor = 0
        params.navigationBarColor = 0
        params.statusBarDarkFont = true
        bar.m()
        bar.barParams.navigationBarDarkIcon = true
        bar.c()
        bar.e()

        val binding = viewBinding as AccountLoginPageBinding
        binding.rememberSwitch.setOnCheckedChangeListener(SwitchListener(4))
        // The listener is attached before the saved value is applied, so when the saved value
        // differs from the switch's current state, CompoundButton fires SwitchListener(4) during
        // this restore.
        binding.rememberSwitch.isChecked=Settings.getInstance().isRememberPassword()
        binding.toolbar.setNavigationOnClickListener(LoginClickListener(this, 0))
        binding.registerText.setOnClickListener(LoginClickListener(this, 1))
        binding.forgetText.setOnClickListener(LoginClickListener(this, 2))
        binding.loginButton.setOnClickListener(ActionClickListener(9, this, binding))
        binding.thirdPartyButton.setOnClickListener(LoginClickListener(this, 3))
        binding.agreementText.setOnClickListener(LoginClickListener(this, 4))

    }

    override fun onResume() {
        super.onResume()
        if (UserSession.getInstance().isLoggedIn()){
            this.finish()
        }
    }



}
