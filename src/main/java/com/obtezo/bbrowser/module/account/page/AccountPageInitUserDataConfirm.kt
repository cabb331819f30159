/*
 * Dialog click callback that logs the current user out through the account manager and then
 * finishes the account page it was given.
 */
package com.obtezo.bbrowser.module.account.page

import android.content.DialogInterface
import com.obtezo.bbrowser.module.account.ui.UserCenterActivity as AccountPage
import com.obtezo.bbrowser.module.account.AccountManager

class AccountPageInitUserDataConfirm(private val page: AccountPage) : (DialogInterface, Int) -> Unit {
    override fun invoke(_dialog: DialogInterface, _which: Int) {
        AccountManager.getInstance().logout()
        page.finish()
    }
}
