/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package com.obtezo.bbrowser.module.abp

internal object BaseAdblockEngineDeleteRuleFile1 : () -> Unit {
    override operator fun invoke() = Unit
}
