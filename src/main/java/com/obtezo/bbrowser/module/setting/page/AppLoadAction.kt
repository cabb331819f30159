/*
 * A suspending action that fetches the list, parses it into GoodAppPage.AppList and hands it to
 * the page and its adapter.
 */
package com.obtezo.bbrowser.module.setting.page

import com.obtezo.bbrowser.module.account.AccountManager
import com.obtezo.bbrowser.util.JsonUtils

/**
 * Loads the recommended apps list from the app server ("/app/goodapp/list") into the page: its
 * rows and the tip its more button shows. A failed call leaves the page as it was.
 */
class AppLoadAction(private val page: GoodAppPage, @Suppress("UNUSED_PARAMETER") unused: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        val data = AccountManager.call("/app/goodapp/list", emptyMap()).getOrNull() ?: return
        // The response is turned back into a JSON string and parsed again into AppList.
        val list = JsonUtils.fromJson(GoodAppPage.AppList::class.java, data.toString()) as GoodAppPage.AppList
        page.appList = list
        // The adapter is updated on the caller's thread, so the action must run on the main
        // thread.
        page.adapter.setList(list.list)
    }
}
