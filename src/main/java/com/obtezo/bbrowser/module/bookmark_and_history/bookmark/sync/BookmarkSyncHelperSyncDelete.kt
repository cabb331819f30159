/*
 * Suspending pass-through that hands the whole delete list to ApiBookmark.delete unchanged.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sync

import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkDO

//同步删除书签
suspend fun bookmarkSyncDelete(deleteList:List<BookmarkDO>){
    ApiBookmark.delete(deleteList)
}
