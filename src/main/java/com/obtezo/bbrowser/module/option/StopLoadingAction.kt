/*
 * Action object that tells the web client controller to stop loading the current page.
 */
package com.obtezo.bbrowser.module.option

import com.obtezo.bbrowser.module.webpage.webcient.WebClientController

object StopLoadingAction : (WebClientController) -> Unit {
    override fun invoke(page: WebClientController) {
        page.stopLoading()
    }
}
