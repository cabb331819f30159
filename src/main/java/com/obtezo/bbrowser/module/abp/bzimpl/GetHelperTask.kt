/*
 * If BzBlockEngineWarp.helper is set, schedules an InitEngineTask for it via AbpEngine.execute;
 * with a null helper it does nothing.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import bz.browser.adblockplus.AbpEngine
import kotlinx.coroutines.CoroutineScope

internal class GetHelperTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BzBlockEngineWarp.helper?.let { AbpEngine.execute(InitEngineTask(it)) }
    }
}
