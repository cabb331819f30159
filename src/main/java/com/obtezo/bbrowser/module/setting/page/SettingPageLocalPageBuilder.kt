package com.obtezo.bbrowser.module.setting.page

import functions.OneArgFunction
import unit.UnitValue

// Leaves the local page builder unchanged.
internal object SettingPageLocalPageBuilder: OneArgFunction {
    /**
     * The argument is ignored; only the unit value is returned.
     */
    override fun invoke(agr1: Any): Any {
        return UnitValue
    }
}
