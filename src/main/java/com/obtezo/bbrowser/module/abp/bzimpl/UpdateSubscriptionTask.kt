/*
 * Runs UpdateSubscriptionListCallback on the engine via runOnEngine; that callback expects a
 * List<RuleFile> argument and starts one download per entry.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import unnamed.LoadingDialog

/**
 * 一键更新所有规则订阅
 */
internal class UpdateSubscriptionTask(
    private val engine: BzBlockEngineWarp,
    private val dialog: LoadingDialog,
    private val success: () -> Unit
) : () -> Unit {
    override fun invoke() {
        engine.runOnEngine(
            UpdateSubscriptionListCallback(
                engine,
                dialog,
                success
            )
        )
    }
}
