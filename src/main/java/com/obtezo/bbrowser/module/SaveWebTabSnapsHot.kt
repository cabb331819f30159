/*
 * Saves the browser's tabs to preferences: the index of the current tab, then a JSON list with one
 * page snapshot list per tab. When tabs are not remembered, each tab keeps one entry for its
 * current location. Otherwise its history entries are saved, or its open pages if it has no
 * history, along with the selected position. Live titles and URLs are read on the main dispatcher,
 * and saveMutex is released once the save ends, even if it failed.
 */
package com.obtezo.bbrowser.module

import com.obtezo.bbrowser.APP
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings.AppSettings
import util.JsonUtils
import webpage.InternalPage

private fun addToData(
    list: MutableList<PageSnapsHot>,
    state: AppState,
    pageType: Int?,
    title: String?,
    url: String = ""
) {

    // Entries without a page type or title are dropped silently.
    if (pageType == null || title == null) {
        return
    }

    if (pageType !in state.skipIds) {
        list.add(PageSnapsHot(url, title, pageType))
    }
}

suspend fun AppState.saveWebTabSnapsHotKT() {
    runCatching {
        // This is -1 if currentTab is not in tabs, and it is stored as is.
        val now = tabs.indexOf(currentTab)
        APP.instance!!.prefs().setInt(now, "NOW_TAB_POS")
        val data = ArrayList<TabSnapsHot>()

        if (!AppSettings.rememberTabs.get()) {//不记住标签 仅保存tab location及其pageType
            tabs.forEach { tab ->
                val tabSnapsHot = TabSnapsHot()
                // page type of the current history entry, else of the current page
                val pageType = tab.history?.let { it.entries[it.currentIndex]?.pageType }
                    ?: tab.currentPage()?.pageType
                addToData(
                    tabSnapsHot.pageList,
                    this,
                    pageType,
                    withContext(Dispatchers.Main) { tab.title() },
                    withContext(Dispatchers.Main) { tab.url() },
                )

                // There is only one entry, so the position is 0.
                tabSnapsHot.nowPos = 0
                data.add(tabSnapsHot)
            }
        } else {
            tabs.forEach {
                val tabSnapsHot = TabSnapsHot()
                val history = it.history
                if (history != null) {
                    for ((index, entry) in history.entries.withIndex()) {
                        val (url1, title, pageId) = entry
                        if (index == history.currentIndex) {
                            // This is the index the current entry will take. If that entry is
                            // skipped, it points at the next kept entry.
                            tabSnapsHot.nowPos = tabSnapsHot.pageList.size
                        }
                        addToData(tabSnapsHot.pageList, this, pageId, title ?: "", url1 ?: "")
                    }
                    // This keeps the index in range. For example, if A is kept and B is current
                    // but skipped, nowPos is 1 with size 1, so it becomes 0.
                    tabSnapsHot.nowPos = tabSnapsHot.nowPos.coerceIn(0, (tabSnapsHot.pageList.size - 1).coerceAtLeast(0))
                } else {
                    // no history: save the tab's open pages instead
                    for (page in it.pages) {
                        if (page !is InternalPage || !AppSettings.skipInternalPages.get()) {
                            addToData(
                                tabSnapsHot.pageList,
                                this,
                                page.pageType,
                                withContext(Dispatchers.Main) { page.title },
                                withContext(Dispatchers.Main) { page.url },
                            )
                        }
                    }
                    tabSnapsHot.nowPos = it.binding().viewPager.currentItem
                }
                data.add(tabSnapsHot)
            }
        }
        val ret = JsonUtils.toJson(data)
        APP.instance!!.prefs().setString("LAST_RECORD", ret)
    }
    // runCatching swallows failures, so this unlock always runs.
    saveMutex.unlock()
}
