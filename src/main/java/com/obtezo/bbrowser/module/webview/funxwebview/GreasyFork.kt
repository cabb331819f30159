/*
 * Opens a page's code in a new view-source tab whose address is the current tab's URL prefixed
 * with the bview-source scheme.
 */
package com.obtezo.bbrowser.module.webview.funxwebview

import android.content.Context
import unnamed.TabManager
import unnamed.TabManager2

/** A page's code shown in a view-source tab opened from the current one (as the bridge's viewCode). */
class GreasyFork {
    fun addCodeEdit(code: String, context: Context) {
        val tab = TabManager.instance.requireCurrentTab()
        // The code travels as an argument of the new tab; context is not read.
        TabManager2.openTab(tab, "bview-source://" + tab.url, null, code, null, null, false, 2042)
    }
}
