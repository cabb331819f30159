/*
 * Forwards each list of BookmarkEntity it receives to the search adapter's setList, so result
 * producers can update the adapter through a plain function.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.search

import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkEntity

internal class BookmarkSearchView1(private val bookmarkSearchRecAdaper: BookmarkSearchRecAdaper) :
    Function1<List<BookmarkEntity>, Unit> {
    public override fun invoke(list: List<BookmarkEntity>) {
        bookmarkSearchRecAdaper.setList(list)
    }
}
