/*
 * Handles one page of history from a load-more request. An empty page marks the end of the list. A
 * non-empty page advances the view's page counter and ends the loading state. Either way the
 * records are appended to the adapter.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history.page

import com.obtezo.bbrowser.module.bookmark_and_history.history.room.HistoryDO

class HistoryChildViewLoadMore1(
    private val historyChildView: HistoryChildView
) : (List<HistoryDO>) -> Unit {
    operator override fun invoke(p1: List<HistoryDO>) {
        p1.apply {
            // An empty result means no more pages, so the page counter is not advanced and further
            // loading stops.
            if (isEmpty()) { //空判断
                historyChildView.adapter.loadMoreModule.loadMoreEnd()
            } else {
                // Incrementing only on a non-empty page keeps the next request from skipping a
                // page that returned nothing.
                historyChildView.page++
                historyChildView.adapter.loadMoreModule.loadMoreComplete()
            }
        }
        // Runs for empty lists too, which adds nothing.
        historyChildView.adapter.addData(p1)
    }
}
