/*
 * Account center screen: onCreate styles the system bars, adds three toolbar menu entries,
 * attaches listeners to the toolbar and buttons, then fills the account, email, phone and
 * creation-time rows from the stored user info. Change-password is reachable from both the menu
 * and the password row, each with its own ChangePasswordMenuListener on this activity. The
 * UserCenterListener instances differ only by integer: 0 for navigation, 1 for refresh, 2 for
 * logout and 3 for switch account.
 */
package com.obtezo.bbrowser.module.account.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.obtezo.bbrowser.databinding.AccountUserCenterActivityBinding
import com.obtezo.bbrowser.module.account.http.UserInfoHVO
import unnamed.Supplier2
import com.obtezo.bbrowser.module.account.AccountManager as UserSession
import com.obtezo.bbrowser.module.account.UserCenterListener
import com.obtezo.bbrowser.module.account.ChangePasswordMenuListener
import com.obtezo.bbrowser.module.account.MenuClickListener
import unnamed.StateHolder4 as BaseBindingActivity

class UserCenterActivity : BaseBindingActivity() {

    override fun createBinding(): ViewBinding {
        return AccountUserCenterActivityBinding.inflate(layoutInflater)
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

        var binding: AccountUserCenterActivityBinding? = viewBinding as AccountUserCenterActivityBinding
        binding?.toolbar?.setNavigationOnClickListener(UserCenterListener(this, 0))

        binding?.toolbar?.let { toolBar ->
            toolBar?.menu?.add("刷新账号信息")?.setOnMenuItemClickListener(MenuClickListener(0))
            toolBar?.menu?.add("修改账号密码")?.setOnMenuItemClickListener(
                ChangePasswordMenuListener(this))
            toolBar?.menu?.add("注销账号信息")?.setOnMenuItemClickListener(MenuClickListener(1))
        }
        binding?.refreshButton?.setOnClickListener(UserCenterListener(this, 1))
        binding?.let {  it.passwordItem.setOnClickListener(ChangePasswordMenuListener(this))
            it.switchAccountButton.setOnClickListener(UserCenterListener(this, 3))
            it.logoutButton.setOnClickListener(UserCenterListener(this, 2))
        }
        // When no user info is stored, the row subtitles are left unbound.
        UserSession.getInstance()?.userInfo?.let { user->
            val userInfo= user as UserInfoHVO?
            userInfo?.let {
                binding?.let {
                    // Each row receives a Supplier2 lambda over the captured userInfo rather than
                    // the string itself.
                    it.accountItem.bindSubTitle(Supplier2 { userInfo.loginName })
                    it.emailItem.bindSubTitle(Supplier2 { userInfo.email })
                    it.phoneItem.bindSubTitle(Supplier2 { userInfo.phone })
                    it.createTimeItem.bindSubTitle(Supplier2 { userInfo.createTime })
                }
            }
        }


    }


}
