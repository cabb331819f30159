/*
 * Suspending pass-through that forwards the given bookmark list to ApiBookmark.update unchanged.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sync

import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkDO

suspend fun bookmarkSyncUpdateBookmark(list: List<BookmarkDO>) {
    ApiBookmark.update(list)
}
