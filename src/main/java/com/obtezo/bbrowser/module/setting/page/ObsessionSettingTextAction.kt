/*
 * Checks an obsession value typed in a dialog. Blank input and non-integer input each show their
 * own toast and keep the dialog open. An integer is saved to AppSettings.obsessionValue and shown
 * as typed, and the dialog is closed.
 */
package com.obtezo.bbrowser.module.setting.page

import androidx.appcompat.app.m_2
import com.obtezo.bbrowser.databinding.ObsessionSettingPageBinding
import com.obtezo.bbrowser.module.setting.AppSettings
import com.obtezo.bbrowser.util.ToastUtil
import functions.TwoArgFunction
import unit.UnitValue

internal class ObsessionSettingTextAction(private val binding: ObsessionSettingPageBinding) : TwoArgFunction {
    override fun invoke(arg1: Any, arg2: Any): Any {
        val dialog = arg1 as m_2
        val text = (arg2 as String).trim()
        if (text == "") {
            ToastUtil.show("请输入内容")
        } else {
            // For example, "12a" fails toInt here and gets the number toast, while " 12 " was
            // already trimmed to "12" and is saved.
            if (kotlin.runCatching { text.toInt() }.isSuccess) {
                AppSettings.obsessionValue.set(text.toInt())
                binding.obsessionValueItem.setValueText(text)
                dialog.dismiss()
            } else {
                ToastUtil.show("请输入数字")
            }
        }
        return UnitValue.INSTANCE
    }
}
