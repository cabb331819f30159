/*
 * Replaces the whole history list in the view's adapter with the loaded records, for a first or
 * fresh load.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history.page

import com.obtezo.bbrowser.module.bookmark_and_history.history.room.HistoryDO

class HistoryChildViewInitData1(
    private val historyChildView: HistoryChildView
) : (List<HistoryDO>) -> Unit {
    operator override fun invoke(p1: List<HistoryDO>) {
        historyChildView.adapter.setList(p1)
    }
}
