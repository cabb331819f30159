/*
 * Fills the LocalPageBuilder it receives with the page's host, labelled "host", for the site
 * settings page.
 */
package com.obtezo.bbrowser.module.webpage

import com.obtezo.bbrowser.module.tab.LocalPageBuilder

/** 跳到网站设置页面 */
internal class WebPageGotoSiteSet(private val webPage: WebPage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as LocalPageBuilder
        builder.put(webPage.host(), "host")
        return Unit
    }
}
