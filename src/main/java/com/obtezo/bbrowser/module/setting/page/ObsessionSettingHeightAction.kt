/*
 * Parses a progress bar height typed in a dialog as an integer. It saves the value, shows the
 * stored height with a dp suffix and closes the dialog. Text that is not an integer gives a toast
 * and leaves the dialog open.
 */
package com.obtezo.bbrowser.module.setting.page

import androidx.appcompat.app.m_2
import androidx.room.v_2
import com.obtezo.bbrowser.databinding.ObsessionSettingPageBinding
import com.obtezo.bbrowser.util.PrefStore
import com.obtezo.bbrowser.util.ToastUtil
import functions.TwoArgFunction
import unit.UnitValue

internal class ObsessionSettingHeightAction(private val binding: ObsessionSettingPageBinding) : TwoArgFunction {
    override fun invoke(arg1: Any, arg2: Any): Any {
        val dialog = arg1 as m_2
        // Whitespace is trimmed first, so " 4 " parses to 4, while "4.5" or "" fails.
        val error = kotlin.runCatching {
            (arg2 as String).trim().toInt()
        }
        if (error.isSuccess) {
            (v_2.c().b as PrefStore).putInt(error.getOrThrow(), "web_page_progressbar_height")
            binding.progressBarHeightItem.setValueText("${(v_2.c().b as PrefStore).getInt(3, "web_page_progressbar_height")}dp")
            dialog.dismiss()
        } else {
            ToastUtil.show("请输入正确的数值")
        }
        return UnitValue.INSTANCE
    }
}
