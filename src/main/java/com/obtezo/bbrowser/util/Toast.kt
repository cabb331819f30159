package com.obtezo.bbrowser.util

/** Shows a short toast (ToastUtil). */
fun toast(text: String) = ToastUtil.show(text)
