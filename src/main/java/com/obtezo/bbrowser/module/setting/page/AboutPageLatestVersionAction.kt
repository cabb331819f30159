/*
 * Shows a toast saying the current version is already the latest; it performs no check itself.
 */
package com.obtezo.bbrowser.module.setting.page

import com.obtezo.bbrowser.util.ToastUtil
import functions.NoArgFunction
import unit.UnitValue

internal object AboutPageLatestVersionAction : NoArgFunction {
    override fun invoke(): Any {
        ToastUtil.show("当前版本已是最新版本")
        return UnitValue
    }
}
