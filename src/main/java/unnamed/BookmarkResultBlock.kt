/*
 * Runs on the main thread after a bookmark save. It closes the dialog first, then posts a
 * BookmarkEvent that carries no data, so listeners learn only that something changed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread step after BookmarkUpdateCoroutine has written the bookmark: closes the edit
 * dialog. kind is the coroutine's kind (0 new bookmark, 1 edited bookmark); both close it, and
 * bookmark lists hear of it through a BookmarkEvent (as FolderSaveListener does), so the list shown
 * reloads its folder.
 */
class BookmarkResultBlock(
    completion: Continuation<*>?,
    @JvmField val dialog: DialogBuilder,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.dismiss()
        // Posts a new event object for each save.
        AppEventBus.getInstance().post(BookmarkEvent())
    }
}
