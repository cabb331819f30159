/*
 * Steps through WebView find results: a true argument moves forward and false moves backward; a
 * non-Boolean argument fails the cast.
 */
package com.obtezo.bbrowser.module.webpage

import unnamed.BrowserPage as WebPage

/** 
 * 页面内搜索的跳转回调。
 * true 跳到下一个，false 跳到上一个
 */
internal class WebPageInPageSearchNext(private val webPage: WebPage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val add = p1 as Boolean
        webPage.getWebView().findNext(add)
        return null
    }
}
