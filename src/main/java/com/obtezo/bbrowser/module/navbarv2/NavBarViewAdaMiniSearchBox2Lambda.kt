/*
 * Callback that casts its argument to WebPage and reloads it; a null or other argument makes the
 * cast throw.
 */
package com.obtezo.bbrowser.module.navbarv2

import com.obtezo.bbrowser.module.webpage.WebPage

internal object NavBarViewAdaMiniSearchBox2Lambda : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val webPage: WebPage = obj as WebPage
        webPage.reload()
    }
}
