/*
 * Callback taking the search text, ignoring it and doing nothing.
 */
package com.obtezo.bbrowser.module.inpagesearch

internal object FindAllAsyncAction : (String) -> Unit {
    override fun invoke(text: String) {
        // No-op callback.
    }
}
