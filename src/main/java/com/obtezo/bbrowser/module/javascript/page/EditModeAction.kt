/*
 * Saves an edited script: the sno comes from the page's sno field and replaces the sno vo held,
 * then the row is updated and the global tab refreshed.
 */
package com.obtezo.bbrowser.module.javascript.page

import database.AppDatabase
import com.obtezo.bbrowser.module.AppGlobals
import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO

internal class EditModeAction(
    private val page: JavaScriptInfoPage
) : (JavaScriptVO) -> Unit {
    override fun invoke(vo: JavaScriptVO) {
        vo.sno = page.vb.snoEdit.text.toString()
        val dao = AppDatabase.getInstance().javaScriptDao()
        dao.update(vo)
        AppGlobals.instance!!.tab?.refresh()
    }
}
