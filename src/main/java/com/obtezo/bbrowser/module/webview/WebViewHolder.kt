/*
 * Tracks registered WebViews through soft references and wipes their stored data on request, each
 * flag of clearCache choosing what is removed. WebViews the garbage collector has reclaimed yield
 * null and are skipped.
 */
package com.obtezo.bbrowser.module.webview

import android.webkit.CookieManager
import android.webkit.WebView
import java.lang.ref.SoftReference

object WebViewHolder {
    private val webviewlist = ArrayList<SoftReference<WebView>>()
    fun addWebView(webView: WebView) {
        webviewlist.add(SoftReference(webView))
    }

    fun clearCache(
        clearCache: Boolean = true,
        clearFormData: Boolean = true,
        clearCookie: Boolean = true,
        clearHistory: Boolean = true
    ) {
        webviewlist.forEach {
            it.get()?.let { webView ->
                if (clearFormData) webView.clearFormData()
                if (clearCache) webView.clearCache(true)
                if (clearHistory) webView.clearHistory()
                // SSL preferences are cleared whatever the flags say.
                webView.clearSslPreferences()
                // CookieManager is process-wide, so this runs once per live WebView although one
                // call removes every cookie.
                if (clearCookie) CookieManager.getInstance().removeAllCookies { }
            }
        }
    }

}
