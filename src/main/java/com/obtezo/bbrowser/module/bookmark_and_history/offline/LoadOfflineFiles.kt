/*
 * A suspending action that lists the plain files of the offline folder, sorts them by the saved
 * sort setting and gives them to the view's adapter on the main thread.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.offline

import coroutine.withMain
import unnamed.OfflinePagesView
import unnamed.SettingsKeys

/** Reads the saved offline pages, sorted as offline_sort_type says, into the view's list. */
class LoadOfflineFiles(private val view: OfflineChildView) : suspend () -> Unit {
    override suspend fun invoke() {
        // listFiles returns null when the folder cannot be read; orEmpty turns that into an empty
        // list, and the ArrayList copy gives sortByTime a mutable list.
        val files = ArrayList(OfflineFileStore.instance.listFiles()?.filter { it.isFile }.orEmpty())
        OfflinePagesView.sortByTime(SettingsKeys.offlineSortType.get() as String, files)
        withMain { view.adapter.setList(files) }
    }
}
