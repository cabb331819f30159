/*
 * Dismiss callback whose only work is fetching the account manager instance, discarding it.
 */
package com.obtezo.bbrowser.module.account.page

import com.obtezo.bbrowser.module.account.AccountManager

object AccountPageInitUserDataDismiss : () -> Unit {
    override fun invoke() {
        AccountManager.getInstance()
    }
}
