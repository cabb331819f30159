/*
 * Callback that casts its argument to WebPage and calls stop; other arguments make the cast throw.
 */
package com.obtezo.bbrowser.module.navbarv2

import com.obtezo.bbrowser.module.webpage.WebPage

internal object OptionClickHandleStopLambda : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val webPage: WebPage = obj as WebPage
        webPage.stop()
    }
}
