/*
 * Closes the loading dialog whenever any subscription update download fails, ignoring its
 * argument.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import unnamed.LoadingDialog

internal class UpdateSubscriptionErrorCallback(
    private val dialog: LoadingDialog
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        dialog.dismissDialog()
    }
}
