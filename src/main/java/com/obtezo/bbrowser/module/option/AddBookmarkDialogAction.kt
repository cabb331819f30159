/*
 * Menu action that ignores the page it is given and runs AddBookmarkAction on the current tab
 * provider, passing null as the second argument.
 */
package com.obtezo.bbrowser.module.option

import unnamed.AddBookmarkAction
import com.obtezo.bbrowser.module.tab.impl.TabActivityProvider
import com.obtezo.bbrowser.module.webpage.webcient.WebClientController

class AddBookmarkDialogAction(private val nowPage: TabActivityProvider) : (WebClientController) -> Unit {
    override fun invoke(page: WebClientController): Unit {
        AddBookmarkAction().invoke(nowPage, null)
    }
}
