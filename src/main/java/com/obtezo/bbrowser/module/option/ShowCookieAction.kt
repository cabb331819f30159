/*
 * Reads the cookies that the WebView CookieManager holds for the current tab's URL and shows them
 * in a dialog whose positive button copies them through CopyCookieClickListener.
 */
package com.obtezo.bbrowser.module.option

import android.content.Context
import android.webkit.CookieManager
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.module.tab.impl.TabActivityProvider
import com.obtezo.bbrowser.module.webpage.webcient.WebClientController
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder

class ShowCookieAction(activity: BrowserActivity, private val nowPage: TabActivityProvider) : (WebClientController) -> Unit {
    private val context: Context = activity
    override fun invoke(page: WebClientController) {
        // Any throwable from the lookup becomes an empty string, while getCookie itself can still
        // return null when the URL has no cookies.
        val cookie: String? = try {
            CookieManager.getInstance().getCookie(nowPage.url())
        } catch (e: Throwable) {
            ""
        }
        AlertDialogBuilder(context).run {
            setTitle("查看cookie")
            setMessage(cookie)
            setPositiveButton("复制", CopyCookieClickListener(cookie))
            show()
        }
    }
}
