/*
 * Bottom popup that fills its container with the inflated setting root layout when the popup asks
 * for its content.
 */
package com.obtezo.bbrowser.module.menu.page.setting

import android.view.LayoutInflater
import com.obtezo.bbrowser.databinding.SettingRootBinding
import com.lxj.xpopup.core.BottomPopupView

class EdHlDialog2 protected constructor() : BottomPopupView(null) {
    override fun initPopupContent() {
        val vb = SettingRootBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        bottomPopupContainer.addView(vb.root)
    }

}
