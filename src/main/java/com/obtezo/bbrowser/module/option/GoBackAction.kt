/*
 * Action object that asks the web client controller to navigate back.
 */
package com.obtezo.bbrowser.module.option

import com.obtezo.bbrowser.module.webpage.webcient.WebClientController

object GoBackAction : (WebClientController) -> Unit {
    override fun invoke(page: WebClientController) {
        page.goBack()
    }
}
