/*
 * Saves the current tab's title and URL as a new home item through the shared HomeItemDbs DAO,
 * then shows a success toast.
 */
package com.obtezo.bbrowser.module.option

import unnamed.HomeItemDbs
import com.obtezo.bbrowser.module.home.localhome.room.insert
import com.obtezo.bbrowser.module.tab.impl.TabActivityProvider
import com.obtezo.bbrowser.module.webpage.webcient.WebClientController
import com.obtezo.bbrowser.util.ToastUtil

class AddFavoriteAction(private val nowPage: TabActivityProvider) : (WebClientController) -> Unit {
    /**
     * The page argument is unused, and title and URL are read from nowPage when the action runs.
     */
    override fun invoke(page: WebClientController) {
        insert(
            HomeItemDbs.get().homeItemDao,
            nowPage.title(),
            nowPage.url()
        )
        ToastUtil.show("添加成功")
    }
}
