package com.obtezo.bbrowser.util

/** Shows this text as a short toast (ToastUtil). */
fun String.shortToast() = ToastUtil.show(this)
