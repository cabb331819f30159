/*
 * Writes webPage.blockNum into the received NavBarView and then calls refreshBlockAdNum; the
 * argument must be a NavBarView.
 */
package com.obtezo.bbrowser.module.webpage

import com.obtezo.bbrowser.module.navbarv2.NavBarView

/**
 * 在导航栏上显示屏蔽数目
 */
internal class WebPageSetBlockNum(private val webPage: WebPage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val view = p1 as NavBarView
        view.setBlockAdNum(webPage.blockNum)
        view.refreshBlockAdNum()
        return Unit
    }
}
