/*
 * Action object that closes the WebPage it is invoked with.
 */
package com.obtezo.bbrowser.module.option

import com.obtezo.bbrowser.module.webpage.WebPage

object CloseWebPageAction : (WebPage) -> Unit {
    override fun invoke(page: WebPage) {
        page.close()
    }
}
