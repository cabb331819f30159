/*
 * Callback taking no arguments whose invocation does nothing.
 */
package com.obtezo.bbrowser.module.inpagesearch

internal object CloseViewAction : () -> Unit {
    override fun invoke() {
        // No-op callback.
    }
}
