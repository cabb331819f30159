/*
 * Hands a user script's address to ScriptUtils.parseScript to be installed.
 */
package com.obtezo.bbrowser.module.webview.funxwebview

import unnamed.ScriptUtils

/** Installs a user script a page offers (type 2: a GreasyFork script) from its address. */
object InstallLic {
    @JvmStatic
    fun checklic(url: String, type: Int) {
        // The same call is made whatever type is.
        ScriptUtils.parseScript(url, null, 0)
    }
}
