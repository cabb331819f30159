/*
 * Runs the given block at once on the calling thread; no other thread is involved.
 */
package com.obtezo.bdownload

object CreateThreadCallback : (() -> Unit) -> Unit {
    override fun invoke(arg: () -> Unit) {
        arg()
    }
}
