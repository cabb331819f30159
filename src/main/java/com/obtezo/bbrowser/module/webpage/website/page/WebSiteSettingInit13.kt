/*
 * Returns preferences.getBoolean for key "status", passing true as the fallback value.
 */
package com.obtezo.bbrowser.module.webpage.website.page

import unnamed.PrefsHolder

object WebSiteSettingInit13 : () -> Boolean {
    override fun invoke(): Boolean {
        return PrefsHolder.get().preferences.getBoolean("status", true)
    }
}
