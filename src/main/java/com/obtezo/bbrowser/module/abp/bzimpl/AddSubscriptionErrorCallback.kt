/*
 * Failure handler for adding a subscription: the second argument must be a Throwable; the dialog
 * is closed first, then its message is toasted.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import unnamed.LoadingDialog
import com.obtezo.bbrowser.util.ToastUtil

/**
 * 下载新规则失败的回调
 */
internal class AddSubscriptionErrorCallback(private val dialog: LoadingDialog) : (Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?) {
        val e = p1 as Throwable
        dialog.dismissDialog()
        ToastUtil.show(e.message)
    }
}
