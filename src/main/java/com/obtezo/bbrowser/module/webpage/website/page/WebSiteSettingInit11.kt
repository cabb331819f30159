/*
 * Returns AppSettings.siteSwitchDefault through get() each time it is invoked, not cached here.
 */
package com.obtezo.bbrowser.module.webpage.website.page

import com.obtezo.bbrowser.module.setting.AppSettings

object WebSiteSettingInit11 : () -> Boolean {
    override fun invoke(): Boolean {
        return AppSettings.siteSwitchDefault.get()
    }
}
