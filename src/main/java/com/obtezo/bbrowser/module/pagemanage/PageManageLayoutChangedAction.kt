/*
 * On a layout change, dismisses the shared popup and then refreshes the browser, ignoring both
 * arguments; a null controller throws.
 */
package com.obtezo.bbrowser.module.pagemanage

import com.obtezo.bbrowser.module.BrowserController

object PageManageLayoutChangedAction:(String,Int)->Unit {
    override fun invoke(data: String, position: Int) {
        PageManageBottomPopup.instance.manager().dismiss()
        BrowserController.instance!!.refresh()
    }
}
