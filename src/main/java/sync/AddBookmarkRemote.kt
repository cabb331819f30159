package sync

import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkEntity
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sync.bookmarkSyncAdd

/** Adds a stored bookmark to the signed-in user's cloud bookmarks. */
class AddBookmarkRemote(private val bookmark: BookmarkEntity) : suspend () -> Unit {
    override suspend fun invoke() {
        bookmarkSyncAdd(bookmark.toDO())
    }
}
