/*
 * Deletes the given history records once the user confirms in a dialog. Work runs in a coroutine:
 * each record is removed from the database and then from the adapter, one at a time. The dialog
 * and button arguments are not used.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history.page

import android.content.DialogInterface
import com.obtezo.bbrowser.module.bookmark_and_history.history.room.HistoryDO
import com.obtezo.bbrowser.module.bookmark_and_history.history.room.HistoryRoomHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryChildViewOnDeleteClick3(
    private val selectlist: List<HistoryDO>,
    private val historyChildView: HistoryChildView
) : (DialogInterface, Int) -> Unit {
    operator override fun invoke(dialog: DialogInterface, p2: Int) {
        // GlobalScope.launch uses Dispatchers.Default, so the database calls run off the main
        // thread and are not tied to the view's lifecycle.
        GlobalScope.launch {
            selectlist.forEach {
                HistoryRoomHelper.instance.dao().delete(it)
                // Adapter changes touch the UI, so each removal switches to the main thread after
                // its database delete finishes.
                withContext(Dispatchers.Main) {
                    historyChildView.adapter.remove(it)
                }
            }
        }
    }
}
