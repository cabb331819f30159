/*
 * Returns the Int from v_2.c().b(), evaluated again on every call.
 */
package com.obtezo.bbrowser.module.webpage.website.page

import androidx.room.v_2

object WebSiteSettingInit9 : () -> Int {
    override fun invoke(): Int {
        return v_2.c().b()
    }
}
