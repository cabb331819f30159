/*
 * A one-method listener that the bookmark helper calls after an insert.
 */
package callback

import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkEntity

/** Told when BookmarkRoomHelper.addBookmark has stored a bookmark (its row id is set). */
interface BookmarkCallback {
    fun onInserted(bookmark: BookmarkEntity)
}
