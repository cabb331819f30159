/*
 * Is a suspend function, so it can be launched as a coroutine body. It sends every row in one
 * ApiBookmark.update call and branches on the Result: success saves each row, failure records the
 * message, and in both cases the main-thread step runs.
 */
package bookmark

import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkEntity
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkRoomHelper
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sync.ApiBookmark
import coroutine.withMain
import kotlin.jvm.internal.Ref
import unnamed.LoadingDialog

/**
 * BookmarkRoomHelper.syncBookmarks' job: sends the given bookmarks to the signed-in user's cloud
 * bookmarks. The rows sent are marked synced, written back and collected in updated; a failed
 * call leaves its message in fail. Then the loading dialog closes and callback runs, on the main
 * thread.
 */
class SyncBookmarksRemote(
    private val bookmarks: ArrayList<BookmarkEntity>?,
    private val updated: ArrayList<BookmarkEntity>,
    private val helper: BookmarkRoomHelper,
    private val fail: Ref.ObjectRef<String>,
    private val loading: LoadingDialog,
    private val callback: () -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null list becomes empty, so an empty update is still sent and the callback still runs.
        val list = bookmarks.orEmpty()
        val result = ApiBookmark.update(list.map { it.toDO() })
        result.onSuccess {
            list.forEach {
                it.isSynced = true
                helper.getDatabase().update(it)
                updated.add(it)
            }
        }.onFailure { fail.element = it.message ?: it.toString() }
        withMain {
            loading.dialog.dismiss()
            callback()
        }
    }
}
