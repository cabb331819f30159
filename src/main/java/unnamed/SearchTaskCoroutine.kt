/*
 * The bookmark, history and userscript database reads and writes here run on the caller's context,
 * and each UI or event step comes only after that work. Saving walks bookmark folders level by
 * level. History search merges history and bookmark matches into one suggestion list. The
 * userscript check adds the scripts built for a page to the tab's filter rules, then switches to
 * the main thread and passes the result to SaveTask.
 */
package unnamed

import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.bookmark_and_history.bookmark.room.BookmarkDB
import module.bookmark_and_history.history.room.HistoryDB
import module.gm.GmDB
import module.search.ItemList
import module.search.SearchRec

/**
 * The queue makes this breadth-first, so each folder row is inserted before the children read from
 * the dao for it.
 */
suspend fun saveBookmarkList(bookmarks: ArrayList<BookmarkEntity>, db: BookmarkDB){
    val queue = LinkedBlockingQueue(bookmarks)
    val resultList = ArrayList<BookmarkEntity>()
    while (queue.isNotEmpty()){
        // poll gives null only when the queue is empty, and continue then ends the loop through
        // its own check.
        val bookmark = queue.poll() ?: continue
        if(bookmark.isFolder == true){
            queue.addAll(db.getDao().getChildrenList(bookmark.id))
        }
        db.getDao().insertAll(bookmark)
        resultList.add(bookmark)
    }
    // The event is posted once, after every insert, and also when the list is empty.
    AppEventBus.getInstance().post(BookmarkChangedEvent())
}

suspend  fun searchHistoryInto(rec: SearchRec,
                               searchCallback:SearchCallback, itemState: SearchItemState,
                               itemList: ItemList){
    //构建历史记录
    val resultRec= SearchRec.configOf(rec)
    // The limit is the count of the first config item of type 1, or 3 if there is none, and a
    // count of 0 becomes 1.
    var hisNum=resultRec.items.firstOrNull { it.type==1 }?.count ?:3
    hisNum= if(hisNum==0) 1 else hisNum
    // Twice the limit is fetched from each source so that enough rows remain after dedupe; with a
    // limit of 3, up to 6 history rows and 6 bookmarks are merged and 3 are kept.
    var fb = ArrayList( (HistoryDB.getDb().searchHistory(rec.searchKeyword,1,hisNum*2) as List<History>).map {
        BookmarkEntity().apply {
            url=it.url
            title=it.title
            isFolder=false
        }}
    )
    //构建数据库书签数列
    val bookmarkDb = BookmarkDB.getDb()
    val keyword = rec.searchKeyword
    // A blank or whitespace-only keyword skips the bookmark query.
    val bookmarkList = if (keyword.trim() == "") {
        ArrayList()
    } else {
        bookmarkDb.getDao().searchBookmark("%$keyword%", hisNum*2)
    }
    fb.addAll(bookmarkList)
    // History rows come first, so distinctBy keeps the history row when a bookmark has the same
    // url.
    fb=ArrayList(fb.distinctBy { it.url }.take(hisNum))
    withContext(Dispatchers.Main){
        SearchInstallTask(itemList = itemList, itemState = itemState, fb = fb, rec = rec,
            searchCallback = searchCallback)
    }
}

suspend fun launchGmCheck( tab: BrowserTab2, currentUrl: String, webVclient: BrowserWebViewClient){
    val view = tab.getWebView()?:return
    val result=GmDB.getDb().buildMenuScript(currentUrl,webVclient.lastUrl)?:return
    // If the tab has no filter rules, the scripts are not added, but SaveTask still runs.
    tab.getFilterRules()?.addAll(result.scripts)
    withContext(Dispatchers.Main){
        SaveTask(webView = view, resultList = result)
    }
}
