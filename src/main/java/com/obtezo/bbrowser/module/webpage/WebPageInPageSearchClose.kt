/*
 * Closes in-page search: it hides the root, detaches the search view from the root's parent if
 * that is a ViewGroup, drops the page's reference, and clears WebView matches with an empty query.
 */
package com.obtezo.bbrowser.module.webpage

import android.view.View
import android.view.ViewGroup
import com.obtezo.bbrowser.module.inpagesearch.InPageSearchView

/** 页面内搜索关闭 */
internal class WebPageInPageSearchClose(
    private val webPage: WebPage,
    private val	minPageSearchView: InPageSearchView
) : () -> Any? {
    override fun invoke(): Any? {
	    minPageSearchView.vb.root.setVisibility(View.GONE)
	    (minPageSearchView.vb.root.getParent() as? ViewGroup)?.removeView(minPageSearchView)
        webPage.inPageSearchView = null
        webPage.webView().findAllAsync("")
        return Unit
    }
}
