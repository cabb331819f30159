/*
 * Callback that shares the current page's URL: it ignores its argument, copies the URL to the
 * clipboard, then opens the system share chooser with a plain-text SEND intent.
 */
package com.obtezo.bbrowser.module.navbarv2

import android.content.Context
import android.content.Intent
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.module.tab.impl.TabActivityProvider
import com.blankj.utilcode.util.ClipboardUtils

internal class OptionClickHandleShareLambda(activity: BrowserActivity, private val nowPage: TabActivityProvider) :
    (Any?) -> Unit {
    /**
     * Keeps the activity as a Context so invoke can start the chooser.
     */
    private val context: Context = activity
    override fun invoke(obj: Any?) {
        val url = nowPage.getUrl()
        ClipboardUtils.copyText(url)
        val title = "分享链接"
        val intent = Intent()
        intent.setAction("android.intent.action.SEND")
        intent.putExtra("android.intent.extra.TEXT", url)
        intent.setType("text/plain")
        // The chooser makes the system show an app picker with this title.
        context.startActivity(Intent.createChooser(intent, title))
    }
}
