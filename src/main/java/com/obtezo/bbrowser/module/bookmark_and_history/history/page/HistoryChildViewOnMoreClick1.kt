/*
 * Handles a choice from the history page's "more" menu. Only the clear-history entry does
 * anything. It opens a confirmation dialog. Confirming empties the adapter at once and deletes
 * every stored history record in the background. Cancelling closes the dialog with no change.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history.page

import com.obtezo.bbrowser.module.AppLauncher
import com.obtezo.bbrowser.module.bookmark_and_history.history.room.HistoryRoomHelper
import dialog.KeyValue
import dialog.AlertDialogBuilder

class HistoryChildViewOnMoreClick1(
    private val clearHistory: KeyValue,
    private val historyChildView: HistoryChildView
) : (KeyValue) -> Unit {
    operator override fun invoke(it: KeyValue) {
        // Matches by equality with the stored clearHistory entry, and any other key falls through
        // with no action.
        when (it) {
            clearHistory -> {
                AlertDialogBuilder(historyChildView.context).apply {
                    message("是否确认清空历史记录？")
                    title("")
                    positive("确认清空") { _, _ ->
                        historyChildView.adapter.setList(ArrayList())
                        AppLauncher.runInBackground {
                            HistoryRoomHelper.getInstance().historyDao().deleteAll()
                        }
                    }
                    // The cancel button has an empty handler.
                    negative("算了") { _, _ -> }
                    show()
                }
            }
        }

    }
}
