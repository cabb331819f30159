/*
 * Reads AppSettings.viewOption afresh on each invocation and returns it.
 */
package com.obtezo.bbrowser.module.webpage

import com.obtezo.bbrowser.module.setting.AppSettings

internal object WebPageInitView3 : () -> Any? {
    override fun invoke(): Any? {
        return AppSettings.viewOption.get()
    }
}
