/*
 * Wraps a no-argument function and calls it on invoke, adding nothing else.
 */
package com.obtezo.bdownload.handle

class CancelSuccessCallback(private val onSuccess: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSuccess()
    }
}
