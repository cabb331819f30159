/*
 * Fills the LocalPageBuilder it receives with the page's host and ad-block record, labelled "host"
 * and "mAdBlockRecord", for the log page.
 */
package com.obtezo.bbrowser.module.webpage

import com.obtezo.bbrowser.module.tab.LocalPageBuilder

/** 跳到日志页面 */
internal class WebPageGotoBlockLog(private val webPage: WebPage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as LocalPageBuilder
        builder.put(webPage.host, "host")
        builder.put(webPage.adBlockRecord, "mAdBlockRecord")
        return Unit
    }
}
