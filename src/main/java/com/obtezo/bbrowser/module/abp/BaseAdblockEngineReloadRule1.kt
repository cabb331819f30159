/*
 * A String callback that ignores its argument and does nothing.
 */
package com.obtezo.bbrowser.module.abp

internal object BaseAdblockEngineReloadRule1 : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
