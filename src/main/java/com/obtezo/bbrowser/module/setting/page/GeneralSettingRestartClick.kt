package com.obtezo.bbrowser.module.setting.page

import functions.TwoArgFunction
import kotlinx.coroutines.s_2
import unit.UnitValue

/**
 * Positive-button handler of the language dialog; both arguments are ignored.
 */
internal object GeneralSettingRestartClick : TwoArgFunction {
    override fun invoke(p1: Any, p2: Any): Any {
        s_2.G()
        return UnitValue.INSTANCE
    }
}
