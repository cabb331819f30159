/*
 * Handles a picked image mode by storing the entry's key in AppSettings.imageMode, then showing
 * the entry's label as the row subtitle.
 */
package com.obtezo.bbrowser.module.search.page

import com.obtezo.bbrowser.databinding.SearchSettingPageBinding
import com.obtezo.bbrowser.module.setting.AppSettings
import options.KeyValue

class ImageModeSettingSelected(private val binding: SearchSettingPageBinding) : (KeyValue) -> Unit {

    override fun invoke(value: KeyValue) {
        AppSettings.imageMode.set(value.key)
        binding.imageModeItem.setSubtitle(value.value)
    }
}
