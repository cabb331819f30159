package com.obtezo.bbrowser.module

import com.obtezo.bbrowser.BrowserActivity
import unnamed.StringUtils

/** The program's globals: the browser activity on screen (where bridge dialogs are shown). */
class AppGlobals private constructor() {
    val activity: BrowserActivity?
        get() = StringUtils.getMainActivity()

    companion object {
        @JvmField
        val instance: AppGlobals? = AppGlobals()
    }
}
