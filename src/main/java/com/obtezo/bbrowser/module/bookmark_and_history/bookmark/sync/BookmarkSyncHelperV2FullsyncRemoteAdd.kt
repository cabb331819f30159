/*
 * Appends the bookmark to the receiver list, with no duplicate check.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sync

import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkDO

fun MutableList<BookmarkDO>.addRemoteNeedUpdate(it: BookmarkDO) {
    add(it)
}
