/*
 * Acts on text selected on a page: it is searched in the current tab or sent to the system's
 * translation apps, as chosen by an ActionEnum code.
 */
package com.obtezo.bbrowser.module.webview.funxwebview

import android.content.Intent
import unnamed.StringUtils
import unnamed.TabManager
import unnamed.TabManager2

/** What is done with the text selected on a page (ActionEnum: translate or search it). */
object SelectText {
    @JvmStatic
    fun show(text: String?, code: Int) {
        // Null, empty or whitespace-only text does nothing, and so does a code matching neither
        // action.
        if (text.isNullOrBlank()) return
        if (code == ActionEnum.Search.code) {
            TabManager.searchOrOpen(text, TabManager.instance.requireCurrentTab())
        } else if (code == ActionEnum.Translate.code) {
            // The system's translation apps get the text.
            val activity = StringUtils.getMainActivity() ?: return
            val intent = Intent(Intent.ACTION_TRANSLATE).putExtra(Intent.EXTRA_TEXT, text)
            // Any failure to start the chooser is dropped, so a device without a translation app
            // shows nothing.
            runCatching { activity.startActivity(Intent.createChooser(intent, null)) }
        }
    }
}
