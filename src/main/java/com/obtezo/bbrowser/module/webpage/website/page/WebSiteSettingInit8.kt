/*
 * Returns AppSettings.siteTextDefault through get() each time it is invoked, not cached here.
 */
package com.obtezo.bbrowser.module.webpage.website.page

import com.obtezo.bbrowser.module.setting.AppSettings

object WebSiteSettingInit8 : () -> String {
    override fun invoke(): String {
        return AppSettings.siteTextDefault.get()
    }
}
