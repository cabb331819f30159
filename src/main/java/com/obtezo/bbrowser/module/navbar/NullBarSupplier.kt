/*
 * A function object that always returns null, used as NavBarView's default bar supplier.
 */
package com.obtezo.bbrowser.module.navbar

import unnamed.BarHost as IBar

object NullBarSupplier : () -> IBar? {
    override fun invoke(): IBar? {
        return null
    }
}
