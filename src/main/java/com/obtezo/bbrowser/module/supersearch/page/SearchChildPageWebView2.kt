/*
 * Each call creates a new SearchWebView for the AppGlobals activity, and a null
 * AppGlobals.instance throws at the !! check.
 */
package com.obtezo.bbrowser.module.supersearch.page

import com.obtezo.bbrowser.module.AppGlobals
import com.obtezo.bbrowser.module.supersearch.SearchWebView

object SearchChildPageWebView2 : () -> Any? {
    override fun invoke()=SearchWebView(AppGlobals.instance!!.activity)
}
