/*
 * Keeps loopback navigation inside the H5 app web view and hands every other link to
 * BrowserActivity.
 */
package com.obtezo.bbrowser.module.html5app.webview

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obtezo.bbrowser.BrowserActivity

/** An H5 app's pages stay in its web view; an address off the local app server opens in the browser. */
class Html5AppWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Returning false lets the WebView load the address itself; any other host, including a
        // null one, goes to the browser.
        if (request.url.host == "127.0.0.1") return false
        val intent = Intent(Intent.ACTION_VIEW, request.url, view.context, BrowserActivity::class.java)
        // UrlExtraIntentBuilder adds its extras from the request before the activity starts.
        UrlExtraIntentBuilder(request).invoke(intent)
        view.context.startActivity(intent)
        // True tells the WebView not to load the address itself.
        return true
    }
}
