/*
 * Passes the picked entry to the dialog's callback before dismissing the dialog, so the callback
 * runs while the dialog is still open. Whatever the callback returns is discarded.
 */
package com.obtezo.bbrowser.module.navbarv2.base

import com.obtezo.bbrowser.module.navbarv2.NavBarAssembly
import kotlin.jvm.internal.Lambda

/**
 * 长按动作选择弹窗：选定后调用 callback 回调并关闭弹窗。
 */
internal class LongClickCodeSelectDialogOnCreate1(private val dialog: LongClickCodeSelectDialog) :
            Lambda<Any>(1), (NavBarAssembly) -> Any {
        override fun invoke(assembly: NavBarAssembly): Any {
            dialog.callback.invoke(assembly)
            dialog.dismiss()
            return Unit
        }
    }
