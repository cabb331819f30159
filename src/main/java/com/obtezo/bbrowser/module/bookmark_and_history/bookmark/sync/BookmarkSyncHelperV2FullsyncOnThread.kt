/*
 * Calls BookmarkSyncHelperV2.fullsync with true and the app-wide context.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sync

import com.obtezo.bbrowser.module.AppGlobals

suspend fun fullsyncOnThread() {
    // The !! throws if AppGlobals.instance is still null.
    BookmarkSyncHelperV2.fullsync(true, AppGlobals.instance!!.context)
}
