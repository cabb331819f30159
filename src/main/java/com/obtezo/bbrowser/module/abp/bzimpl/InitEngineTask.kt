/*
 * Runs InitEngineCallback's shared instance on the given engine through runOnEngine.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

internal class InitEngineTask(
    private val engine: BzBlockEngineWarp
) : () -> Unit {
    override fun invoke() {
        engine.runOnEngine(InitEngineCallback.instance)
    }
}
