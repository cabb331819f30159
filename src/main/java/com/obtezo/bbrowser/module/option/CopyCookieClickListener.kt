package com.obtezo.bbrowser.module.option

import android.content.DialogInterface
import clipboard.ClipboardUtil
import com.obtezo.bbrowser.util.ToastUtil

class CopyCookieClickListener(private val ck: String?) : (DialogInterface, Int) -> Unit {
    override fun invoke(p1: DialogInterface, p2: Int) {
        // Copies the cookie captured when the dialog was built, which may be null.
        ClipboardUtil.copy(ck)
        ToastUtil.show("已复制")
    }
}
