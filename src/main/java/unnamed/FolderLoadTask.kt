/*
 * Runs the folder lookup in two hops: the database read on Dispatchers.IO, then the label update
 * on Dispatchers.Main, where views may be touched. A null or "0" folderId skips the database
 * entirely. The query through DbTask 2 yields null for an unknown bid. Either kind of null falls
 * back to the root-folder string.
 */
package unnamed

import androidx.room.util.performBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.bookmark_and_history.bookmark.room.BookmarkDB

/**
 * Kind 7: shows in the bookmark dialog which folder the bookmark goes to: the title of the folder
 * whose bid is [folderId] (looked up off the main thread), or the root folder's name for "0" or an
 * unknown folder. The completion argument is not used.
 */
class FolderLoadTask(
    private val kind: Int,
    private val completion: Any?,
    private val folderId: String?,
    private val binding: BookmarkEditBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val folder = withContext(Dispatchers.IO) {
            if (folderId == null || folderId == "0") {
                null
            } else {
                val dao = (BookmarkDB.lazyDao.value as BookmarkDB).getDao()
                // performBlocking runs DbTask 2 with isReadOnly true and inTransaction false, and
                // its result is cast to a nullable BookmarkEntity.
                performBlocking(dao.database, true, false, DbTask(2, folderId)) as BookmarkEntity?
            }
        }
        withContext(Dispatchers.Main) {
            val root = binding.root.context.getString(com.obtezo.bbrowser.R.string.root_directory)
            // A found folder whose title is null also shows the root name.
            binding.folderTitle.text = folder?.title ?: root
        }
    }
}
