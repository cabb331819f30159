/*
 * Positive-button handler for the sno clash that replaces the stored script with the new one and
 * then reloads the current tab.
 */
package com.obtezo.bbrowser.module.javascript.page

import android.content.DialogInterface
import database.AppDatabase
import com.obtezo.bbrowser.module.AppGlobals
import unnamed.TabManager
import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO

internal class OverwriteScriptAction(
    private val vo: JavaScriptVO,
    private val oldScript: JavaScriptVO
) : (DialogInterface, Int) -> Unit {
    override fun invoke(
        dialog: DialogInterface,
        which: Int
    ) {
        // Taking the old row's id makes update target the existing row, so the new script
        // overwrites it instead of being added.
        vo.id = oldScript.id
        val dao = AppDatabase.getInstance().javaScriptDao()
        dao.update(vo)
        TabManager.instance.currentTab()?.reload()
    }
}
