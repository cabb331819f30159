package com.obtezo.bdownload.handle

/**
 * A no-op block, used as the callback passed on a slice's give-up path.
 */
object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
