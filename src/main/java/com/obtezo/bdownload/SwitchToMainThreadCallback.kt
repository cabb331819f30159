/*
 * Runs the given block right away on the current thread; no thread switch happens.
 */
package com.obtezo.bdownload

object SwitchToMainThreadCallback : (() -> Unit) -> Unit {
    override fun invoke(arg: () -> Unit) {
        arg()
    }
}
