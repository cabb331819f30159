/*
 * Copies each page title into the title of the activity that hosts the web view.
 */
package com.obtezo.bbrowser.module.html5app.webview

import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebView

/** An H5 app's page title becomes its screen's title. */
class Html5AppWebChromeClient : WebChromeClient() {
    /**
     * Nothing happens when the view's context is not an Activity; a null title is passed on as it
     * is.
     */
    override fun onReceivedTitle(view: WebView, title: String?) {
        (view.context as? Activity)?.title = title
    }
}
