/*
 * Dialog click callback that deletes its history entry through the DAO's deletion adapter and then
 * posts a HistoryDeleteEvent carrying that same entry. Both dialog arguments are ignored.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history.adapter

import android.content.DialogInterface

import com.obtezo.bbrowser.module.bookmark_and_history.history.room.HistoryDO
import com.obtezo.bbrowser.module.bookmark_and_history.history.room.HistoryRoomHelper

import s8.e_2

import event.HistoryDeleteEvent

class HistoryAdapterItemMenuClickOnClick3(private val historyVO: HistoryDO) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(
        p1: DialogInterface,
        p2: Int
    ) {
        val dao = HistoryRoomHelper.getInstance().historyDao()
        // The entry is wrapped in a one-element array because the deletion adapter's call takes an
        // array of rows.
        val histories = arrayOf(historyVO)
        val database = dao.database
        database.b()
        database.c()
        try {
            dao.deletionAdapter.g(histories)
            database.o()
        } finally {
            // This call sits in finally, so it runs even when the delete throws. In that case the
            // event below is never posted.
            database.k()
        }
        e_2.b().e(HistoryDeleteEvent(historyVO))
    }
}
