/*
 * Button handler for the sno clash that saves the new script as a separate entry, keeping the
 * existing one.
 */
package com.obtezo.bbrowser.module.javascript.page

import android.content.DialogInterface
import database.AppDatabase
import com.obtezo.bbrowser.module.AppGlobals
import unnamed.TabManager
import com.obtezo.bbrowser.module.javascript.room.insert
import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import java.util.UUID

internal class SaveWithNewIdAction(
    private val vo:JavaScriptVO,
) : (DialogInterface, Int) -> Unit {
    override fun invoke(
        dialog: DialogInterface,
        which: Int
    ) {
        // Clearing id and drawing a fresh 32-character sno means the inserted script carries
        // neither the old row's id nor its sno.
        vo.id=null
        vo.sno= UUID.randomUUID().toString().replace("-","")
        AppDatabase.getInstance().javaScriptDao().insert(vo)
        TabManager.instance.currentTab()?.reload()
    }
}
