/*
 * Checks the trimmed dialog text: blank or unparsable input only shows a toast, while numeric text
 * is stored, shown on numberItem, and the dialog is dismissed last.
 */
package com.obtezo.bbrowser.module.webpage_set

import androidx.appcompat.app.AlertDialog

import com.obtezo.bbrowser.module.setting.AppSettings
import com.obtezo.bbrowser.util.ToastUtil

class OnShowAlertAction(
    private val page: WebPageSettingPage
) : (AlertDialog, String) -> Unit {

    override fun invoke(alertDialog: AlertDialog, s: String) {
        val trimmedText = s.trim()

        if (trimmedText == "") {
            ToastUtil.show("请输入内容")
        } else {
            // Only numeric input is stored
            runCatching { trimmedText.toDouble() }.onFailure {
                ToastUtil.show("请输入数字")
            }.onSuccess {
                AppSettings.numberPreference.set(trimmedText)
                page.getBinding().numberItem.setValue(trimmedText)
                alertDialog.dismiss()
            }
        }
    }
}
