/*
 * Toggles the current page as a home icon. If its url is already stored, the matching row is
 * deleted; otherwise a new icon is added from the page's title and url. A toast reports which of
 * the two happened.
 */
package com.obtezo.bbrowser.module.home.localhome.dialog

import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.module.home.localhome.room.HomeItemRoomHelper
import unnamed.BrowserPage
import com.obtezo.bbrowser.util.ToastUtil

class AddHomeIconClickHandle(
    var nowPage: BrowserPage
) {

    fun show() {
        val title = nowPage.title
        val url = nowPage.url

        if (HomeItemRoomHelper.instance.hasUrl(url)) {

            // 删除桌面图标
            val homeIconVO = HomeItemRoomHelper.instance.dao().API_queryOneByUrl(url)
            // The null check skips the delete when the lookup finds no row for the url.
            if (homeIconVO != null) {
                HomeItemRoomHelper.instance.dao().API_del(homeIconVO)
            }

            ToastUtil.show(R.string.icon_deleted)
            return
        } else {
            HomeItemRoomHelper.instance.dao().addIcon(title, url)
            ToastUtil.show(R.string.icon_created)
        }
    }
}
