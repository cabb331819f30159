/*
 * Dialog click callback that finishes the account page it holds, so the page closes whichever
 * button triggered it.
 */
package com.obtezo.bbrowser.module.account.page

import android.content.DialogInterface
import com.obtezo.bbrowser.module.account.ui.UserCenterActivity as AccountPage

class AccountPageGotoLoginCancel(private val page: AccountPage) : (DialogInterface, Int) -> Unit {
    override fun invoke(_dialog: DialogInterface, _which: Int) {
        page.finish()
    }
}
