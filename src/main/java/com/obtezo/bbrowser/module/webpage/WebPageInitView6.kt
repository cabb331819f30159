/*
 * Provider that returns the page it was constructed with, unchanged.
 */
package com.obtezo.bbrowser.module.webpage

import unnamed.BrowserPage as WebPage

internal class WebPageInitView6(private val webPage: WebPage) : () -> Any? {
    override fun invoke(): Any {
        return webPage
    }
}
