package com.obtezo.bbrowser.module.navbar

import ibar.IBar

/**
 * Default supplier until setIbar() is called; it always returns null.
 */
object NullBarSupplier : () -> IBar? {
    override fun invoke(): IBar? {
        return null
    }
}
