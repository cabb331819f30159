/*
 * Positive-button handler of the language dialog; it ignores its arguments and relaunches the app.
 */
package com.obtezo.bbrowser.module.setting.page

import functions.TwoArgFunction
import com.blankj.utilcode.util.AppUtils
import unit.UnitValue

internal object GeneralSettingRestartClick : TwoArgFunction {
    override fun invoke(p1: Any, p2: Any): Any {
        AppUtils.relaunchApp()
        return UnitValue
    }
}
