/*
 * Action object that tells the web client controller to reload its current page.
 */
package com.obtezo.bbrowser.module.option

import com.obtezo.bbrowser.module.webpage.webcient.WebClientController

object ReloadPageAction : (WebClientController) -> Unit {
    override fun invoke(page: WebClientController) {
        page.reload()
    }
}
