package com.obtezo.bbrowser.module.option

import com.obtezo.bbrowser.module.tab.LocalPageBuilder

/**
 * Passed where a builder callback is required but no setup is needed.
 */
object AddLocalPageAction : (LocalPageBuilder) -> Unit {
    override fun invoke(builder: LocalPageBuilder){
        // nothing to configure on the builder
    }
}
