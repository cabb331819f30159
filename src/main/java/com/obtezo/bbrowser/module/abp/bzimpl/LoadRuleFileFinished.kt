/*
 * A no-op () -> Unit object; invoking it does nothing at all.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

object LoadRuleFileFinished : () -> Unit {
    override fun invoke() {
    }
}
