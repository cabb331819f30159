/*
 * Returns AppSettings.siteOptionDefault through get() each time it is invoked, not cached here.
 */
package com.obtezo.bbrowser.module.webpage.website.page

import com.obtezo.bbrowser.module.setting.AppSettings

object WebSiteSettingInit2 : () -> Boolean {
    override fun invoke(): Boolean {
        return AppSettings.siteOptionDefault.get()
    }
}
