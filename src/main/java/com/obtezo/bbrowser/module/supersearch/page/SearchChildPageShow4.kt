/*
 * Returns the child page's WebView title, or an empty string when it is null.
 */
package com.obtezo.bbrowser.module.supersearch.page

private class SearchChildPageShow4(private val page: SuperSearchPageV5.SearchChildPage) : () -> Any? {
    override fun invoke() =page.webView.title?:""
}
