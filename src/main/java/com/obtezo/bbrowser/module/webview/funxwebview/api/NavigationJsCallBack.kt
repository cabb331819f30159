/*
 * Default methods of the JS bridge that navigate through OptionsResolver to the browser's own
 * pages, which are chosen by Destination.
 */
package com.obtezo.bbrowser.module.webview.funxwebview.api

import unnamed.Destination
import unnamed.OptionsResolver
import unnamed.ViewState

/** The bridge's navigation: opens the browser's own pages in the current tab. */
interface NavigationJsCallBack {
    /** Opens the local page whose destination id is code; an unknown code opens nothing. */
    fun openLocalPage(code: Int) {
        // The first Destination whose id equals code is used; when no id matches, the method
        // returns without navigating.
        val destination = Destination.values().firstOrNull { it.id == code } ?: return
        OptionsResolver.navigate(destination, null, null, 3)
    }

    /** Opens the script detail page (adding a script) with the arguments configure puts. */
    fun addLocalPage(configure: (ViewState) -> Unit) {
        // configure receives the navigation state cast to ViewState, so it can put the detail
        // page's arguments in place.
        OptionsResolver.navigate(Destination.gm_detail, null, { state -> configure(state as ViewState) }, 1)
    }
}
