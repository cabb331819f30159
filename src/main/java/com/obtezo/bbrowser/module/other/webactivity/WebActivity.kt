/*
 * Hosts a single web view that loads the URL passed in the launching intent and tears the view
 * down when the activity finishes. onCreate builds the view and picks dark mode from the theme
 * setting, using the system night mode when the setting is neither dark nor light. It then adds
 * the view to the binding's container, installs the page clients and loads the URL. The back key
 * walks the page history before falling through to default handling.
 */
package com.obtezo.bbrowser.module.other.webactivity

import baseactivity.BaseBindingActivity
import webview.DarkWebView
import webview.PageWebChromeClient
import webview.PageWebViewClient
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.databinding.WebActivityBinding
import settings.AppSettings
import theme.ThemeMode
import webclick.WebIconClickListener

class WebActivity : BaseBindingActivity<WebActivityBinding>() {
    /**
     * Set in onCreate, and finish and onKeyDown both dereference it, so they depend on onCreate
     * having run first.
     */
    lateinit var webView: DarkWebView

    override fun initViewBinding() = WebActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "URL" extra only skips the load further down, leaving an empty web view on
        // screen.
        val url = intent.getStringExtra("URL")
        webView = DarkWebView(this).also {
            val mode = AppSettings.THEME_MODE.getInt()
            val dm = when (mode) {
                ThemeMode.DARK.value -> true
                ThemeMode.LIGHT.value -> false
                // follow the system night mode
                else -> (APP.appContext!!.resources.configuration.uiMode and 0x30) == 32
            }
            it.setDarkMode(dm)
        }
        vb.container.addView(webView)

        webView.setWebViewClient(PageWebViewClient())
        webView.setWebChromeClient(PageWebChromeClient(this))
        url?.let { webView.loadUrl(it) }

        vb.icon.setOnClickListener(WebIconClickListener(10, this))
    }

    /**
     * Putting plain clients in place of the page clients before destroy drops the view's
     * references to them, and the chrome client holds this activity.
     */
    override fun finish() {
        vb.container.removeView(webView)
        webView.stopLoading()
        webView.setWebChromeClient(WebChromeClient())
        webView.webViewClient = WebViewClient()
        webView.destroy()
        super.finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed only while the page has history to return to; otherwise the key goes to
        // the default activity handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    companion object {
        const val DEFAULT_MODE = 0
    }
}
