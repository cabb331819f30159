/*
 * A function object that returns the wrapped search child page's url when invoked.
 */
package com.obtezo.bbrowser.module.supersearch.page

private class SearchChildPageShow3(private val page: SuperSearchPageV5.SearchChildPage) : () -> Any? {
    override fun invoke() =page.url
}
