package com.obtezo.bbrowser.module.theme

import activity.BaseBindingActivity

import com.obtezo.bbrowser.databinding.ThemeActivityBinding

class ThemeActivity : BaseBindingActivity() {
    /**
     * Supplies only its view binding. No other behaviour is defined here.
     */
    override fun initViewBinding() = ThemeActivityBinding.inflate(layoutInflater)


}
