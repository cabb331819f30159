/*
 * Suspends while passing one bookmark to ApiBookmark.add inside a one-item list.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sync

import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkDO

//同步添加书签
suspend fun  bookmarkSyncAdd(bdo: BookmarkDO){
    ApiBookmark.add(arrayListOf(bdo))
}
