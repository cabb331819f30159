/*
 * Copies a bookmark tree into BookmarkDB breadth-first, starting from the given entities. Each
 * item is inserted, added to results and counted; a folder's children are fetched and queued
 * behind it. Progress is reported on the main thread after each item, and the callback runs once
 * on the main thread when the queue is empty.
 */
package unnamed
import androidx.room.util.performSuspending

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.bookmark_and_history.bookmark.room.BookmarkDB
import java.util.concurrent.LinkedBlockingQueue

class BookmarkSyncCoroutine(
    private val initialQueue: ArrayList<BookmarkEntity>,
    private val bookmarkDb: BookmarkDB,
    private val results: ArrayList<BookmarkEntity>,
    private val counter: IntHolder,
    private val progress: ProgressDialogHelper,
    private val callback: Supplier2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Copying into a new queue leaves initialQueue itself unchanged.
        val queue = LinkedBlockingQueue<BookmarkEntity>(initialQueue)
        while (!queue.isEmpty()) {
            val currentItem = queue.poll() ?: continue
            val isFolder = currentItem.isFolder == true
            if (isFolder) {
                // A folder's children are queued so the whole tree gets stored
                val dao = bookmarkDb.getDao()
                val childFolders = performSuspending(
                    dao.database,
                    true,
                    false,
                    DbTask(0, currentItem.bid)
                )
                queue.addAll(childFolders as List<BookmarkEntity>)
            }
            // A folder is inserted right after its children are queued and before any of them is
            // processed, so every parent is stored before its children.
            bookmarkDb.getDao().insertAll(arrayOf(currentItem))
            results.add(currentItem)
            // Folders are counted as well as plain bookmarks.
            counter.value++
            withContext(Dispatchers.Main) {
                progress.onItemAdded(currentItem)
            }
        }

        withContext(Dispatchers.Main) {
            callback.get()
        }
    }
}
