/*
 * One holder for two live lookups. On every read, activity comes from StringUtils.getMainActivity
 * and context from AppContext.getApplication, so nothing is cached here.
 */
package com.obtezo.bbrowser.module

import android.content.Context
import com.obtezo.bbrowser.BrowserActivity
import unnamed.AppContext
import unnamed.StringUtils

/** The program's globals: the browser activity on screen (where bridge dialogs are shown). */
class AppGlobals private constructor() {
    val activity: BrowserActivity?
        get() = StringUtils.getMainActivity()

    /** The application's context. */
    val context: Context
        get() = AppContext.getApplication()

    companion object {
        // Built once, eagerly. The property is declared nullable, but its initializer always
        // yields an instance.
        @JvmField
        val instance: AppGlobals? = AppGlobals()
    }
}
