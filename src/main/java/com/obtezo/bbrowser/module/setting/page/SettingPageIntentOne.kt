package com.obtezo.bbrowser.module.setting.page

import functions.OneArgFunction
import unit.UnitValue

// Leaves the launch intent unchanged.
internal object SettingPageIntentOne : OneArgFunction {
    /**
     * The argument is ignored; only the unit value is returned.
     */
    override fun invoke(agr1: Any): Any {
        return UnitValue
    }
}
