/*
 * Handles a language pick by saving the choice and updating the page's language label. When the
 * choice differs from the stored language, it first shows a dialog that offers to restart the app
 * or cancel.
 */
package com.obtezo.bbrowser.module.setting.page

import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.module.setting.AppSettings
import com.obtezo.bbrowser.module.tab.impl.TabActivityProvider
import functions.OneArgFunction
import ui.AlertDialogBuilder
import ui.KeyValue2
import unit.UnitValue

internal class GeneralSettingLanguageAction(private val page: GeneralSettingPage) : OneArgFunction {
    override fun invoke(agr1: Any): Any {
        val keyValue2 = agr1 as KeyValue2
        val my = AppSettings.language.get()
        if (keyValue2.value != my) {
            AlertDialogBuilder(TabActivityProvider.getActivity()).also {
                it.setTitle(TabActivityProvider.getActivity().getString(R.string.language))
                it.setMessage(TabActivityProvider.getActivity().getString(R.string.language_after_switching_tip))
                it.setPositiveButton(TabActivityProvider.getActivity().getString(R.string.restart_app), GeneralSettingRestartClick)
                it.setNegativeButton(R.string.cancel, GeneralSettingCancelClick)
            }.show()
        }
        // The new language is saved even if the dialog is cancelled. The comparison above must run
        // before this write, or the dialog would never show.
        AppSettings.language.set(keyValue2.value)
        page.requireBinding().languageItem.setValueText(keyValue2.text)
        return UnitValue.INSTANCE
    }
}
