/*
 * Handles a dialog's text input: a valid integer is stored under adblock_selector_element_num,
 * shown in the binding, and the dialog is closed.
 */
package com.obtezo.bbrowser.module.abp.page

import androidx.appcompat.app.AlertDialog
import com.obtezo.bbrowser.databinding.SettingPageAdBinding
import com.obtezo.bbrowser.module.abp.AbpManager
import com.obtezo.bbrowser.util.ToastUtil

class AdSettingInputHandler(private val binding: SettingPageAdBinding) :
    (AlertDialog, String) -> Unit {
    override fun invoke(p1: AlertDialog, p2: String) {
        // Whitespace is trimmed, so " 5 " stores 5, while "abc", empty text or a number beyond Int
        // range gives null and leads to the toast, leaving the dialog open.
        p2.trim().toIntOrNull()?.let {
            AbpManager.instance.store.putInt(it, "adblock_selector_element_num")
            // Re-reads the stored value (default 3) so the field shows what the store holds.
            binding.selectorElementNum.setText(
                AbpManager.instance.store.getInt(3, "adblock_selector_element_num").toString())
            p1.dismiss()
        } ?: run {
            //提示
            ToastUtil.show("请输入正确的数值")
        }
    }

}
