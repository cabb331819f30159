/*
 * Suspend task that reloads rules by wrapping the engine and its three callbacks in a
 * ReloadRuleCallback and passing it to AbpEngine.execute; the scope argument is not used.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import bz.browser.adblockplus.AbpEngine
import kotlinx.coroutines.CoroutineScope

internal class ReloadRuleTask(
    private val engine: BzBlockEngineWarp,
    private val ingCallback: (Any?) -> Unit,
    private val exceptionCallback: (Any?) -> Unit,
    private val finallyCallback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AbpEngine.execute(
            ReloadRuleCallback(
                engine,
                ingCallback,
                exceptionCallback,
                finallyCallback
            )
        )
    }
}
