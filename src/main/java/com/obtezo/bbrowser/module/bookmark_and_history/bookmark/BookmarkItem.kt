/*
 * A plain holder for one folder's cached rows and the scroll position to restore when its crumb is
 * reopened; children starts empty and scrollPosition starts at 0, the top.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark

import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkEntity

/**
 * A bookmark folder's cached list (BookmarkChildView's breadcrumb cache, keyed by pbid): the
 * folder, its rows and the first row shown when it was left.
 */
class BookmarkItem {
    var pbid: String? = null
    var children: MutableList<BookmarkEntity> = mutableListOf()
    var scrollPosition: Int = 0
}
