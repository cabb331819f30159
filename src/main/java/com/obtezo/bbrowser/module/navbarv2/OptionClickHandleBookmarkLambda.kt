/*
 * Callback that ignores its argument and runs AddBookmarkAction on the page provider captured at
 * construction.
 */
package com.obtezo.bbrowser.module.navbarv2

import unnamed.AddBookmarkAction
import com.obtezo.bbrowser.module.tab.impl.TabActivityProvider

internal class OptionClickHandleBookmarkLambda(private val nowPage: TabActivityProvider) :
    (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        AddBookmarkAction().invoke(nowPage, null)
    }
}
