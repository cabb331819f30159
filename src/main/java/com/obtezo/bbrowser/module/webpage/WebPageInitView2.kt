/*
 * Supplies the current AppSettings.pageOption value each time it is invoked.
 */
package com.obtezo.bbrowser.module.webpage

import com.obtezo.bbrowser.module.setting.AppSettings

internal object WebPageInitView2: () -> Any? {
    override fun invoke(): Any? {
        return AppSettings.pageOption.get()
    }
}
