/*
 * Shared zero-argument action that does nothing, for places needing a callback.
 */
package com.obtezo.bbrowser.module.option

object NoOpAction : () -> Unit {
    override fun invoke() {
        //do nothing
    }
}
