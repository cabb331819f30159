/*
 * An Exception callback that ignores the exception and does nothing.
 */
package com.obtezo.bbrowser.module.abp

internal object BaseAdblockEngineReloadRule2 : (Exception) -> Unit {
    override fun invoke(it: Exception) = Unit
}
