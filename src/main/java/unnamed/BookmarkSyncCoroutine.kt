package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.bookmark_and_history.bookmark.room.BookmarkDB
import java.util.concurrent.LinkedBlockingQueue

class BookmarkSyncCoroutine(
    private val initialQueue: ArrayList<Bookmark>,
    private val bookmarkDb: BookmarkDB,
    private val results: ArrayList<Bookmark>,
    private val counter: IntHolder,
    private val progress: ImportProgress,
    private val callback: Supplier2
) {
    suspend operator fun invoke() {
        // Works on a copy, so initialQueue is not changed. Items are handled breadth-first.
        val queue = LinkedBlockingQueue<Bookmark>(initialQueue)
        while (!queue.isEmpty()) {
            val currentItem = queue.poll() ?: continue
            val isFolder = currentItem.isFolder == true
            if (isFolder) {
                // A folder's children are queued so the whole tree gets stored
                val dao = bookmarkDb.getDao()
                val childFolders = DbCalls.performSuspending(
                    dao.database,
                    true,
                    false,
                    ChildrenQuery(0, currentItem.uuid)
                )
                // Children are queued before their folder is inserted, yet every parent is still
                // inserted before any of its children.
                queue.addAll(childFolders as List<Bookmark>)
            }
            bookmarkDb.getDao().insertAll(currentItem)
            results.add(currentItem)
            counter.value++
            withContext(Dispatchers.Main) {
                progress.onItemAdded(currentItem)
            }
        }

        // The callback fires only once the whole tree has been drained.
        withContext(Dispatchers.Main) {
            callback.invoke(results)
        }
    }
}
