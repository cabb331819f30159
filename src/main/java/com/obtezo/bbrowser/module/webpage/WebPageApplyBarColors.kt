/*
 * Callback that copies the page's icon and background colours onto the NavBarView it receives; any
 * other argument fails the cast.
 */
package com.obtezo.bbrowser.module.webpage

import com.obtezo.bbrowser.module.navbarv2.NavBarView

internal class WebPageApplyBarColors(private val webPage: WebPage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val view = p1 as NavBarView
        view.setIconColor(webPage.iconColor)
        view.setBackgroundColor(webPage.backgroundColor)
        return Unit
    }
}
