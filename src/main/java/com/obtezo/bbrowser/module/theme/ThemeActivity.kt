/*
 * An activity whose only addition is supplying ThemeActivityBinding as its view binding.
 */
package com.obtezo.bbrowser.module.theme

import com.obtezo.bbrowser.base.activity.BaseBiewBindingActivity

import com.obtezo.bbrowser.databinding.ThemeActivityBinding

class ThemeActivity : BaseBiewBindingActivity<ThemeActivityBinding>() {
    override fun initViewBinding() = ThemeActivityBinding.inflate(layoutInflater)


}
