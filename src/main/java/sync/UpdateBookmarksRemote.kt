package sync

import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkEntity
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sync.bookmarkSyncUpdateBookmark

/** Sends changed bookmarks to the signed-in user's cloud bookmarks. */
class UpdateBookmarksRemote(private val bookmarks: List<BookmarkEntity>) : suspend () -> Unit {
    override suspend fun invoke() {
        bookmarkSyncUpdateBookmark(bookmarks.map { it.toDO() })
    }
}
