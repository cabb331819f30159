/*
 * Gives a NavBarView a title lambda that rereads the page title on each call, mapping a null title
 * to an empty string.
 */
package com.obtezo.bbrowser.module.webpage

import com.obtezo.bbrowser.module.navbarv2.NavBarView

internal class WebPageInitViewTitleSetter(private val webPage: WebPage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val view = p1 as NavBarView
        view.title = WebPageInitViewTitle(webPage).let { provider -> { provider()?.toString() ?: "" } }
        return Unit
    }
}
