/*
 * A WebView that has JavaScript and DOM storage turned on from construction.
 */
package com.obtezo.bbrowser.module.html5app.webview

import android.content.Context
import android.webkit.WebView
import apps.Html5AppManager

/** The web view an H5 app runs in: its pages come from the local app server on port. */
class AppWebView(context: Context) : WebView(context) {
    /**
     * Looked up on the first read rather than at construction, then kept for later reads.
     */
    val port: Int by lazy { Html5AppManager.port(context) }

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
