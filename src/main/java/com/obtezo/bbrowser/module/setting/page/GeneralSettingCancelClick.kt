/*
 * Negative-button handler of the language dialog; it ignores both arguments and does nothing.
 */
package com.obtezo.bbrowser.module.setting.page

import functions.TwoArgFunction
import unit.UnitValue

internal object GeneralSettingCancelClick : TwoArgFunction {
    override fun invoke(p1: Any, p2: Any): Any {
        return UnitValue
    }
}
