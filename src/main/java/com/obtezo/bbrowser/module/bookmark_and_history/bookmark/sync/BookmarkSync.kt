/*
 * Runs one pull, merge and push pass. The merge only adds rows: cloud rows whose bid is unknown
 * here are inserted, local rows are never changed or deleted, and cloud rows without a bid are
 * skipped. The push then sends every local row not flagged as deleted, including the ones just
 * added. Database reads and the insert run on the IO dispatcher.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sync

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.Gson
import com.obtezo.bbrowser.module.account.AccountManager
import com.obtezo.bbrowser.module.cloud.CloudChoices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import unnamed.AppContext
import unnamed.AppGlobals
import unnamed.AppendUtil
import unnamed.BookmarkEntity
import unnamed.JsonHolder

/**
 * Bookmark sync with the app server (the cloud center's "bookmarks" row): the signed-in user's
 * cloud list is pulled (/app/bookmark/pull), the bookmarks it has that this device lacks (by bid)
 * are added to the bookmark table, and the merged table is pushed back (/app/bookmark/push).
 * Nothing runs when the row is not chosen or nobody is signed in.
 */
object BookmarkSync {
    private val gson = Gson()

    private suspend fun localRows(): List<BookmarkEntity> = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        AppGlobals.getBookmarkDatabase().getDao().query(SimpleSQLiteQuery("SELECT * FROM bookmark")) as List<BookmarkEntity>
    }

    /** Returns the number of bookmarks added from the cloud, or -1 when no sync ran. */
    suspend fun sync(force: Boolean, context: Context): Int {
        if (!CloudChoices.isChosen("bookmark") || AccountManager.getInstance().isLoginInvalid()) return -1
        // A failed pull, or a payload that is not a JSON array, ends the pass with -1 before
        // anything is written.
        val remote = AccountManager.call("/app/bookmark/pull", emptyMap()).getOrNull() as? JsonArray ?: return -1
        val have = localRows().mapNotNull { it.bid }.toSet()
        // Each cloud element is turned back into text for Gson, so its field names must match
        // BookmarkEntity's.
        val missing = remote.map { gson.fromJson(it.toString(), BookmarkEntity::class.java) }
            .filter { it.bid != null && it.bid !in have }
        // Clearing the id means the insert does not carry over the cloud's row id.
        missing.forEach { it.id = null }
        if (missing.isNotEmpty()) {
            val dao = AppGlobals.getBookmarkDatabase().getDao()
            withContext(Dispatchers.IO) { dao.insertAll(missing.toTypedArray()) }
        }
        // Local rows are read again after the insert so the push includes the new ones; rows with
        // delFlag true are left out, and a null flag counts as kept.
        val all = JsonHolder.json.parseToJsonElement(gson.toJson(localRows().filter { it.delFlag != true }))
        val pushed = AccountManager.call("/app/bookmark/push", mapOf("list" to all)).getOrNull()
        // The message appears only when the push succeeds, but the count is returned either way.
        if (pushed != null) AppendUtil.showMessage("书签已同步", AppContext.mainHandler)
        return missing.size
    }
}
