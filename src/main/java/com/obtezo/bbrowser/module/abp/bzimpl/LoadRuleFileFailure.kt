/*
 * A no-op (Exception) -> Unit object that ignores the exception it receives.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

object LoadRuleFileFailure : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
    }
}
