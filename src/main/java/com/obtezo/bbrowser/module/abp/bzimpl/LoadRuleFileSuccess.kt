/*
 * A no-op (String) -> Unit object that discards its argument.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

object LoadRuleFileSuccess : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
