package com.obtezo.bbrowser.module.webpage

internal class WebPageInitViewTitle(private val webPage: WebPage) : () -> Any? {
    override fun invoke(): Any? {
        // The title is read on every call, so it follows the page as it changes.
        return webPage.currentTitle()
    }
}
