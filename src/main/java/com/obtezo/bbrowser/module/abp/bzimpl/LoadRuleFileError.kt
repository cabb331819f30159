/*
 * Error callback that forwards the exception to the given handler, then shows a toast containing
 * the exception text.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import com.obtezo.bbrowser.util.ToastUtil

class LoadRuleFileError(private val exceptionCallback: ((Exception) -> Unit)) : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        exceptionCallback.invoke(p1)
        ToastUtil.show("加载规则失败\n$p1")
    }
}
