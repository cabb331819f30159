/*
 * Validates a colour code typed in a dialog. A valid code is saved as the web page progress bar
 * colour and the dialog is closed; otherwise a toast is shown and the dialog stays open.
 */
package com.obtezo.bbrowser.module.setting.page

import android.graphics.Color
import androidx.appcompat.app.m_2
import androidx.room.v_2
import com.obtezo.bbrowser.databinding.ObsessionSettingPageBinding
import com.obtezo.bbrowser.util.PrefStore
import com.obtezo.bbrowser.util.ToastUtil
import functions.TwoArgFunction
import unit.UnitValue

internal class ObsessionSettingColorAction(private val binding: ObsessionSettingPageBinding) : TwoArgFunction {
    override fun invoke(arg1: Any, arg2: Any): Any {
        val dialog = arg1 as m_2
        var s = (arg2 as String).trim()
        val error = kotlin.runCatching {
            if (s.startsWith("#").not()) {
                s = "#$s"
            }
            // A missing # is added first, so an empty entry becomes "#" and is rejected here. By
            // contrast, "ff0000" becomes "#ff0000", which Color.parseColor accepts, and that
            // string is stored.
            if (s.length == 1) {
                throw RuntimeException()
            } else {
                Color.parseColor(s)
                s
            }
        }

        if (error.isSuccess) {
            (v_2.c().b as PrefStore).putString("web_page_progressbar_color", error.getOrThrow())
            binding.progressBarColorItem.setValueText(v_2.c().f())
            dialog.dismiss()
        } else {
            ToastUtil.show("请输入正确的颜色代码")
        }
        return UnitValue.INSTANCE
    }
}
