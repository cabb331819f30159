/*
 * Each invocation constructs a fresh WebPageWebView from the stored context rather than reusing
 * one.
 */
package com.obtezo.bbrowser.module.webpage

import android.content.Context
import module.webpage.WebPageWebView as PageWebView

/**
 * WebPage 的 WebView（懒加载）
 * */
internal class WebPageWebViewFactory(private val context: Context) : () -> Any? {
    override fun invoke(): Any {
        return PageWebView(context)
    }
}
