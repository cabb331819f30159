/*
 * Intent callback that copies the URL of the WebView request it was built with into the intent's
 * "url" extra.
 */
package com.obtezo.bbrowser.module.html5app.webview

import android.content.Intent
import android.webkit.WebResourceRequest

internal class UrlExtraIntentBuilder(private val request: WebResourceRequest) :
        (Intent) -> Unit {
    /** 添加url */
    override fun invoke(intent: Intent) {
        intent.putExtra("url", request.url.toString())
    }
}
