package com.obtezo.bbrowser.module.account.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.obtezo.bbrowser.databinding.AccountUserCenterActivityBinding
import com.obtezo.bbrowser.module.account.http.UserInfoHVO
import item.PositionItemListener
import session.UserSession
import account.UserCenterListener
import account.ChangePasswordMenuListener
import account.MenuClickListener
import base.BaseBindingActivity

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

        // The non-null cast either succeeds or throws, so binding is never null and every ?. call
        // below runs.
        var binding: AccountUserCenterActivityBinding? = viewBinding as AccountUserCenterActivityBinding
        binding?.toolbar?.setNavigationOnClickListener(UserCenterListener(this, 0))

        binding?.toolbar?.let { toolBar ->
            toolBar?.menu?.add("刷新账号信息")?.setOnMenuItemClickListener(MenuClickListener(0))
            toolBar?.menu?.add("修改账号密码")?.setOnMenuItemClickListener(
                ChangePasswordMenuListener(this))
            toolBar?.menu?.add("注销账号信息")?.setOnMenuItemClickListener(MenuClickListener(1))
        }
        binding?.refreshButton?.setOnClickListener(UserCenterListener(this, 1))
        binding?.let {  it.accountList.setOnItemClickListener(PositionItemListener(6))
            it.settingsList.setOnItemClickListener(PositionItemListener(7))
            it.logoutList.setOnItemClickListener(UserCenterListener(this, 2))
        }
        // With no stored userInfo, the four profile rows keep their layout values. A userInfo of
        // another type throws at the cast, because user is non-null inside let.
        UserSession.getInstance()?.userInfo?.let { user->
            val userInfo= user as UserInfoHVO?
            userInfo?.let {
                binding?.let {
                    it.loginNameItem.setValueText(userInfo.loginName)
                    it.emailItem.setValueText(userInfo.email)
                    it.phoneItem.setValueText(userInfo.phone)
                    it.createTimeItem.setValueText(userInfo.createTime)
                }
            }
        }


    }


}
