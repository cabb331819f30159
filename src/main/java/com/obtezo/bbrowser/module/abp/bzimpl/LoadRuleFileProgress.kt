/*
 * Passes each String it receives straight to the wrapped callback, unchanged.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

class LoadRuleFileProgress(private val ingCallback: ((String) -> Unit)) : (String) -> Unit {
    override fun invoke(p1: String) {
        ingCallback.invoke(p1)
    }

}
