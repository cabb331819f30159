/*
 * Opens the local site-settings page for the current page's host, storing the host on the builder
 * under the key "host".
 */
package com.obtezo.bbrowser.module.option

import unnamed.AppGlobals
import com.obtezo.bbrowser.module.constant.PageConstantEnum
import com.obtezo.bbrowser.module.tab.LocalPageBuilder
import com.obtezo.bbrowser.module.webpage.webcient.WebClientController

object SiteSettingAction : (WebClientController) -> Unit {
    override fun invoke(page: WebClientController) {
        val host = page.host()
        // Throws NullPointerException unless both AppGlobals.instance and its tabs are set.
        val tabs = AppGlobals.instance!!.tabs!!
        val builder = LocalPageBuilder(PageConstantEnum.web_site_setting.code)
        builder.set(host,"host")
        tabs.openPage(builder, true)
    }
}
