/*
 * Callback taking a direction flag, ignoring it and doing nothing.
 */
package com.obtezo.bbrowser.module.inpagesearch

internal object FindNextAction : (Boolean) -> Unit {
    override fun invoke(forward: Boolean) {
        // No-op callback.
    }
}
