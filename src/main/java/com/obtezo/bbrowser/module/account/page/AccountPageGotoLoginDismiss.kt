/*
 * Dismiss callback whose only work is fetching the account manager instance.
 */
package com.obtezo.bbrowser.module.account.page

import com.obtezo.bbrowser.module.account.AccountManager

object AccountPageGotoLoginDismiss : () -> Unit {
    override fun invoke() {
        AccountManager.getInstance()
    }
}
