/*
 * Callback that opens the sniffed resources of a WebPage: with an empty sniffList it only shows a
 * toast, otherwise it adds a local sniff_list page and hands it the list with the "list" argument.
 */
package com.obtezo.bbrowser.module.navbarv2

import com.obtezo.bbrowser.module.constant.PageConstantEnum
import unnamed.TabManager
import com.obtezo.bbrowser.module.webpage.WebPage
import com.obtezo.bbrowser.util.ToastUtil

internal object OptionClickHandleSniffLambda : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val nowPage: WebPage = obj as WebPage
        if (nowPage.sniffList.size == 0) {
            ToastUtil.showToast("当前页面没有任何资源")
        } else {
            TabManager.addLocalPage(PageConstantEnum.sniff_list) {
                it.addPages(
                    nowPage.sniffList, "list"
                )
            }
        }
    }
}
