/*
 * Builds the settings screen by inflating its view binding and handing it to the base activity,
 * with no extra setup in onCreate.
 */
package com.obtezo.bbrowser.module.setting

import android.os.Bundle
import com.obtezo.bbrowser.base.activity.BaseBiewBindingActivity
import com.obtezo.bbrowser.databinding.SettingPageBinding

class SettingActivity : BaseBiewBindingActivity<SettingPageBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViewBinding(): SettingPageBinding {
        return SettingPageBinding.inflate(layoutInflater)
    }
}
