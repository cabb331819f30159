/*
 * Reload step handed to AbpEngine.execute by ReloadRuleTask: calls getAll on the rule-file DAO,
 * then loadRuleFileWarp with ingCallback, exceptionCallback and finallyCallback.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import com.bumptech.glide.manager.e_2

internal class ReloadRuleCallback(
    private val engine: BzBlockEngineWarp,
    private val ingCallback: (Any?) -> Unit,
    private val exceptionCallback: (Any?) -> Unit,
    private val finallyCallback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        e_2.r().ruleFileDao().getAll()
        loadRuleFileWarp(
            ingCallback,
            exceptionCallback,
            finallyCallback
        )
    }
}
