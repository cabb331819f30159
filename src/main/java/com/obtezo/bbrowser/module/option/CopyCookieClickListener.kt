/*
 * Dialog button callback that copies the cookie string held since construction to the clipboard
 * and shows a toast, ignoring the dialog and button arguments.
 */
package com.obtezo.bbrowser.module.option

import android.content.DialogInterface
import com.blankj.utilcode.util.ClipboardUtils
import com.obtezo.bbrowser.util.ToastUtil

class CopyCookieClickListener(private val ck: String?) : (DialogInterface, Int) -> Unit {
    override fun invoke(p1: DialogInterface, p2: Int) {
        ClipboardUtils.copyText(ck)
        ToastUtil.show("已复制")
    }
}
