/*
 * Supplies a context taken from the root view of the core's binding.
 */
package com.obtezo.bbrowser.module.adblocklog

import android.content.Context

internal class AdBlockLogCoreContextProvider(private val core: AdBlockLogCore) : () -> Context {
    override operator fun invoke(): Context = core.binding.root.context

}
