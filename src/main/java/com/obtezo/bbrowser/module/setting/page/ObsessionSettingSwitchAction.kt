/*
 * Handles an obsession mode pick. The KeyValue's value goes to AppSettings.obsessionMode, and its
 * text becomes the label of the obsessionModeItem row.
 */
package com.obtezo.bbrowser.module.setting.page

import com.obtezo.bbrowser.databinding.ObsessionSettingPageBinding
import com.obtezo.bbrowser.module.setting.AppSettings
import functions.OneArgFunction
import ui.KeyValue
import unit.UnitValue

internal class ObsessionSettingSwitchAction(private val binding: ObsessionSettingPageBinding) : OneArgFunction {
    override fun invoke(agr1: Any): Any {
        val keyValue = agr1 as KeyValue
        AppSettings.obsessionMode.set(keyValue.value)
        binding.obsessionModeItem.setValueText(keyValue.text)
        return UnitValue.INSTANCE
    }
}
