/*
 * Ignores its argument and calls loadRuleFileWarp; InitEngineTask reuses the shared instance.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

internal class InitEngineCallback : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        loadRuleFileWarp()
    }

    companion object {
        val instance = InitEngineCallback()
    }
}
