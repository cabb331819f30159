/*
 * Reads the page's title anew on each call, so holders see later changes.
 */
package com.obtezo.bbrowser.module.webpage

import unnamed.BrowserPage as WebPage

internal class WebPageInitViewTitle(private val webPage: WebPage) : () -> Any? {
    override fun invoke(): Any? {
        return webPage.getTitle()
    }
}
