/*
 * Handles a general option pick. The KeyValue's value is saved to AppSettings.generalOption, and
 * its text becomes the label of the page's generalOptionItem.
 */
package com.obtezo.bbrowser.module.setting.page

import com.obtezo.bbrowser.module.setting.AppSettings
import functions.OneArgFunction
import ui.KeyValue
import unit.UnitValue

internal class GeneralSettingKeyValueAction(private val page: GeneralSettingPage) : OneArgFunction {
    override fun invoke(agr1: Any): Any {
        val keyValue = agr1 as KeyValue
        AppSettings.generalOption.set(keyValue.value)
        page.requireBinding().generalOptionItem.setValueText(keyValue.text)
        return UnitValue.INSTANCE
    }
}
