/*
 * Each class is a coroutine body launched by the folder picker. Database work runs on
 * Dispatchers.IO, and anything that touches views or the selection runs on Dispatchers.Main.
 * Loading and cutting share BookmarkCutActivity.selectedItems: loading reads it to hide the cut
 * rows, and cutting rewrites those rows and then clears it.
 */
package unnamed

import androidx.room.util.performBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.bookmark_and_history.bookmark.BookmarkCutActivity
import module.bookmark_and_history.bookmark.room.BookmarkDB

/*
 * The coroutines of the bookmark folder picker (BookmarkCutActivity): loading a folder, moving
 * the bookmarks being cut into the chosen folder, and handing a chosen folder back.
 */

private fun bookmarkDb(): BookmarkDB = BookmarkDB.lazyDao.value as BookmarkDB

/** The bookmarks being cut are not listed, so a folder can't be moved into itself. */
private fun isBeingCut(entity: BookmarkEntity): Boolean =
    BookmarkCutActivity.selectedItems.any { (it as BookmarkEntity).bid == entity.bid }

/**
 * Kind 1: loads the children of the crumb's folder ([item].folderId; "0" is the root), folders
 * first, leaves out the bookmarks being cut and shows the list in the activity's adapter.
 */
class BookmarkCutCoroutine(
    private val item: ContentHolder,
    private val activity: BookmarkCutActivity,
    private val completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = bookmarkDb().getDao()
        // The query is read-only and runs outside a transaction. Rows are matched to cut items by
        // bid rather than by object identity, so freshly loaded copies of cut rows are still left
        // out.
        val list = withContext(Dispatchers.IO) {
            (performBlocking(dao.database, true, false, DbTask(0, item.folderId)) as List<*>)
                .filterIsInstance<BookmarkEntity>()
                .filterNot { isBeingCut(it) }
                .toMutableList()
        }
        // The adapter gets the list only on the main thread, after the query has finished.
        withContext(Dispatchers.Main) {
            activity.itemAdapter.setList(list)
        }
    }
}

/**
 * Cut (kind 0): moves every bookmark of BookmarkCutActivity.selectedItems into the folder
 * [targetBid] (its pbid), stores them, then closes the screen and posts a BookmarkCutEvent
 * (TaskRunner kind 4 on the main thread).
 */
class CutBookmarksTask(
    private val targetBid: String?,
    private val activity: BookmarkCutActivity,
    private val completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each cut entity first gets the target folder as its parent in memory, then all of them
        // are written in one touchBookmarks call.
        withContext(Dispatchers.IO) {
            val moved = BookmarkCutActivity.selectedItems.filterIsInstance<BookmarkEntity>()
            for (entity in moved) {
                entity.pbid = targetBid
            }
            BookmarkDB.touchBookmarks(bookmarkDb(), moved)
        }
        // Runs only if the write returned; if touchBookmarks throws, the loading dialog stays up
        // and the selection is kept.
        withContext(Dispatchers.Main) {
            activity.loadingDialog?.dialog?.dismiss()
            // Cleared after the write, so the next cut starts from an empty selection.
            BookmarkCutActivity.selectedItems.clear()
        }
        // The cast is unchecked: TaskRunner must itself be a suspend block on a CoroutineScope, or
        // this line throws.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, TaskRunner(activity, null, 4) as (suspend CoroutineScope.() -> Any?))
    }
}

/**
 * Folder picking (any mode but "cut", kind 0): hands the chosen folder and its crumb title to the
 * pending callback and closes the screen (BookmarkActionContinuation kind 2, on the main thread).
 */
class PasteBookmarksTask(
    private val selection: ContentHolder,
    private val activity: BookmarkCutActivity,
    private val completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The crumb title comes from a view, so it is read on the main thread.
        val title = withContext(Dispatchers.Main) {
            (activity.binding as BookmarkCutActivityBinding).bread.nowTab.title
        }
        @Suppress("UNCHECKED_CAST")
        withContext(
            Dispatchers.Main,
            BookmarkActionContinuation(2, null, selection, title, activity) as (suspend CoroutineScope.() -> Any?)
        )
    }
}

/** Posted on the app event bus when bookmarks were added, changed or deleted. */
class BookmarkEvent

/** Posted on the app event bus after bookmarks were moved to another folder. */
class BookmarkCutEvent

/** Posted on the app event bus after copied bookmarks (with their subfolders) were inserted. */
class BookmarkChangedEvent
