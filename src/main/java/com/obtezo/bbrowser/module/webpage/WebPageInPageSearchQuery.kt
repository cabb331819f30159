/*
 * Casts the argument to String and passes it to findAllAsync, so match results arrive later rather
 * than on return.
 */
package com.obtezo.bbrowser.module.webpage

import unnamed.BrowserPage as WebPage

/** 页面内搜索：用户输入搜索词的回调，直接搜索并高亮 */
internal class WebPageInPageSearchQuery(private val webPage: WebPage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val query = p1 as String
        webPage.getWebView().findAllAsync(query)
        return null
    }
}
