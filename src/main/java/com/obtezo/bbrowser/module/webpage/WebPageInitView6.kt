package com.obtezo.bbrowser.module.webpage

internal class WebPageInitView6(private val webPage: WebPage) : () -> Any? {
    override fun invoke(): Any {
        // This always returns the same WebPage it was built with.
        return webPage
    }
}
