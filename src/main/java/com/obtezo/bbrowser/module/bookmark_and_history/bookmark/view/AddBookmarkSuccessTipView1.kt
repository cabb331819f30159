/*
 * Callback that stores each BookmarkDO it receives as the bookmark of the BookmarkDialog passed
 * in.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.view

import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkDO

class AddBookmarkSuccessTipView1(private val outer: BookmarkDialog) : Function1<BookmarkDO, Unit> {
    override fun invoke(p1: BookmarkDO) {
        outer.bookmark =
            p1
    }
}
