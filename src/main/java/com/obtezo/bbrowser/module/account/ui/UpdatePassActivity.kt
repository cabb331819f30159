/*
 * Change-password screen: after styling the system bars, it shows the stored login name as the
 * account and wires the submit button to ActionClickListener with code 10, but only when
 * AccountManager holds user info.
 */
package com.obtezo.bbrowser.module.account.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.obtezo.bbrowser.databinding.AccountUpdatePassUiBinding
import com.obtezo.bbrowser.module.account.http.UserInfoHVO
import com.obtezo.bbrowser.module.account.ActionClickListener
import com.obtezo.bbrowser.module.account.AccountManager as UserSession
import unnamed.StateHolder4 as BaseBindingActivity

class  UpdatePassActivity : BaseBindingActivity() {

    override fun createBinding(): ViewBinding {
        return AccountUpdatePassUiBinding.inflate(layoutInflater)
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

        // With no user info, onCreate returns here, leaving the account text unset and the submit
        // button without a listener.
        if(!UserSession.getInstance().hasUserInfo()){
            return
        }
        val binding = viewBinding as AccountUpdatePassUiBinding
        // This line runs only after hasUserInfo() returned true, and the cast throws if the stored
        // object is not a UserInfoHVO.
        binding.accountText.text=(UserSession.getInstance().userInfo as UserInfoHVO).loginName
        binding.submitButton.setOnClickListener(ActionClickListener(10, binding, this))
    }

}
