/*
 * Screen whose onCreate styles the system bars, restores the remember-password switch from
 * AccountManager and wires the toolbar, two buttons and the submit button. The first three share
 * ZcClickListener and are told apart by 0, 1 and 2, while submit uses ActionClickListener with
 * code 11. The switch is handled the same way as in LoginActivity, but with SwitchListener(5).
 */
package com.obtezo.bbrowser.module.account.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.obtezo.bbrowser.databinding.AccountZcPageBinding
import com.obtezo.bbrowser.module.account.SwitchListener
import com.obtezo.bbrowser.module.account.ActionClickListener
import com.obtezo.bbrowser.module.account.ZcClickListener
import unnamed.StateHolder4 as BaseBindingActivity
import com.obtezo.bbrowser.module.account.AccountManager as Settings

class  ZcActivity : BaseBindingActivity() {

    override fun createBinding(): ViewBinding {
        return AccountZcPageBinding.inflate(layoutInflater)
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

        val binding = viewBinding as AccountZcPageBinding
        binding.rememberSwitch.setOnCheckedChangeListener(SwitchListener(5))
        // Applying the saved state after attaching the listener means SwitchListener(5) runs here
        // whenever the saved value differs from the switch's current state.
        binding.rememberSwitch.isChecked=Settings.getInstance().isRememberPassword()
        binding.toolbar.setNavigationOnClickListener(ZcClickListener(this, 0))
        binding.firstButton.setOnClickListener(ZcClickListener(this, 1))
        binding.secondButton.setOnClickListener(ZcClickListener(this, 2))
        binding.submitButton.setOnClickListener(ActionClickListener(11, this, binding))


    }

}
