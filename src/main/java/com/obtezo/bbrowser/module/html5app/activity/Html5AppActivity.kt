/*
 * Shows one HTML5 app in a WebView added to the root view and loads the app's entry path from a
 * loopback server on the WebView's port. The app metadata comes from the intent's "metadata" extra
 * and is passed to Html5AppManager.onAppClosed when the activity finishes or is finally destroyed.
 */
package com.obtezo.bbrowser.module.html5app.activity

import android.os.Bundle
import apps.Html5AppManager
import com.obtezo.bbrowser.base.activity.BaseBiewBindingActivity as BaseActivity
import com.obtezo.bbrowser.databinding.Html5AppActivityBinding
import com.obtezo.bbrowser.module.html5app.webview.AppWebView
import com.obtezo.bbrowser.module.html5app.webview.Html5AppWebChromeClient
import com.obtezo.bbrowser.module.html5app.webview.Html5AppWebViewClient

class Html5AppActivity : BaseActivity<Html5AppActivityBinding>() {

  private val webViewLazy by lazy { AppWebView(this) }

  override fun initViewBinding() = Html5AppActivityBinding.inflate(layoutInflater)

  private val metaDataLazy by lazy {
    intent.getSerializableExtra("metadata") as AppInfoMetaData
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    vb.rootView.addView(webViewLazy)
    // webView 配置
    webViewLazy.webViewClient = Html5AppWebViewClient()
    webViewLazy.webChromeClient = Html5AppWebChromeClient()
    // webView 配置 end

    webViewLazy.loadUrl("http://127.0.0.1:${webViewLazy.port}${metaDataLazy.entry}")
  }

  override fun finish() {
    super.finish()
    finishAndRemoveTask()
    Html5AppManager.onAppClosed(this@Html5AppActivity.metaDataLazy)
  }

  override fun onDestroy() {
    super.onDestroy()
    // A configuration change such as rotation recreates the activity, so the close is reported
    // only when the destroy is final.
    if (!isChangingConfigurations) {
      this@Html5AppActivity.finishAndRemoveTask()
      Html5AppManager.onAppClosed(this@Html5AppActivity.metaDataLazy)
    }
  }
}
