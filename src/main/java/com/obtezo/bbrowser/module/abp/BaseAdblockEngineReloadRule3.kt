/*
 * A callback taking no arguments whose invocation just returns Unit.
 */
package com.obtezo.bbrowser.module.abp

internal object BaseAdblockEngineReloadRule3 : () -> Unit {
    override operator fun invoke() = Unit
}
