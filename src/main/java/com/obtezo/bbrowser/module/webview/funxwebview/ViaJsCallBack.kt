/*
 * Bridge letting page JavaScript trigger addon loading on this WebView and read the IDs of all
 * stored scripts as a JSON array.
 */
package com.obtezo.bbrowser.module.webview.funxwebview

import android.webkit.JavascriptInterface
import android.webkit.WebView
import addon.ScriptLoadTask
import module.webpage.WebPageWebView as WebPageView
import com.obtezo.bbrowser.util.toJson
import database.AppDatabase
import java.io.Serializable

class ViaJsCallBack(webView: WebPageView) : Serializable {
    private var webView: WebView = webView

    @JavascriptInterface
    fun addon(mode: String) {
        // Posted onto the WebView's message queue rather than run on the calling thread.
        webView.post(ScriptLoadTask(mode, 1))
    }

    @JavascriptInterface
    fun getInstalledAddonID(): String {
        return AppDatabase.getInstance().javaScriptDao().getAll().map {
            it.id
        }.toJson()
    }

}
