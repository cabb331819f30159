/*
 * Deletion handler: the argument must be a List<BaseRuleFile>, and a copy of it goes to
 * AbpEngine.deleteRuleFiles together with onSuccess.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import bz.browser.adblockplus.AbpEngine
import bz.browser.adblockplus.BaseRuleFile

internal class DelSubscriptionCallback(
    private val onSuccess: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val removefilelist = p0 as List<BaseRuleFile>
        AbpEngine.deleteRuleFiles(
            removefilelist.toList(),
            onSuccess
        )
    }
}
