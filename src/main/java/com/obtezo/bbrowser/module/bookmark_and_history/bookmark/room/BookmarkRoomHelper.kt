package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room

import com.obtezo.bbrowser.module.account.AccountManager
import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import bookmark.SyncBookmarksRemote
import callback.BookmarkCallback
import com.obtezo.bbrowser.module.AppState
import coroutine.Dispatch
import unnamed.LoadingDialog
import kotlin.jvm.internal.Ref
import sync.AddBookmarkRemote
import sync.UpdateBookmarksRemote
import java.util.UUID
import kotlin.math.abs

/**
 * Room database; the companion functions take the helper explicitly, so they work whether or not
 * instance is set.
 */
abstract class BookmarkRoomHelper : RoomDatabase() {
    abstract fun getDatabase():BookmarkDao
    companion object{
        var instance: BookmarkRoomHelper? = null
        fun addBookmark(
            helper: BookmarkRoomHelper,
            url: String,
            title: String,
            pbid: String = "0",
            callback: BookmarkCallback? = null,
            sync: Boolean = true
        ) {
            val curTime = System.currentTimeMillis();
            val entity = BookmarkEntity()
            entity.url = url
            entity.title = title
            entity.pbid = pbid
            entity.isSynced = false
            entity.bid = null
            entity.modifyTime = curTime
            if (entity.createTime == null) entity.createTime =
                System.currentTimeMillis()
            // Always true, since bid was just set to null. The bid is two absolute hash values
            // joined as text, e.g. 1234 and 567 give "1234567".
            if (entity.bid == null) {
                // bid: hash of a random UUID followed by the hash of the current time
                entity.bid = (abs(
                    UUID.randomUUID().toString().replace("-", "").replace("/", "")
                        .hashCode()
                ).toString() + abs(
                    System.currentTimeMillis().hashCode()
                ))
            }
            // The row id is stored on the entity before the callback runs, so onInserted sees the
            // id.
            entity.id = helper.getDatabase().insert(entity)
            callback?.onInserted(entity)
            // The remote add runs only when sync is requested and an account is logged in;
            // otherwise the row stays isSynced = false.
            if (sync && AccountManager.getInstance().isLoggedIn()) { Dispatch.launch(AddBookmarkRemote(entity)) }
        }

        /**
         * The default bid is computed fresh on each call, using the same scheme as addBookmark.
         */
        fun addSyncedBookmark(
            helper: BookmarkRoomHelper,
            bid: String = (abs(
            UUID.randomUUID().toString().replace("-", "").replace("/", "")
                .hashCode()
        ).toString() + abs(
            System.currentTimeMillis().hashCode()
        )),
            title: String?,
            pbid: String,
            sync :Boolean = true
        ) {
            val curTime = System.currentTimeMillis();
            val entity = BookmarkEntity()
            entity.bid = bid
            entity.title = title ?: ""
            entity.pbid = pbid
            // Rows with isSynced = true have no url and are drawn as folders by
            // BookmarkSearchRecAdaper.
            entity.isSynced = true
            entity.modifyTime = curTime
            entity.createTime = System.currentTimeMillis()
            helper.getDatabase().insert(entity)
            if (sync && AccountManager.getInstance().isLoggedIn()) { Dispatch.launch(AddBookmarkRemote(entity)) }
        }
        fun updateBookmarks(
            helper: BookmarkRoomHelper,
            bookmarks: ArrayList<BookmarkEntity>
        ) {
            for (bookmark in bookmarks){
                // Every bookmark is stamped before its update, so the remote job gets the same
                // stamped objects.
                bookmark.updateTime = System.currentTimeMillis()
                helper.getDatabase().update(bookmark)

            }
            // One remote job covers the whole list, and it runs only when logged in. No sync flag
            // applies here.
            if (AccountManager.getInstance().isLoggedIn()){ Dispatch.launch(UpdateBookmarksRemote(bookmarks)) }
        }
    }

    fun syncBookmarks(
        arrayList: ArrayList<BookmarkEntity>?,
        callback: (() -> Unit)
    ) {
        // Throws if AppState.instance is null. The dialog is handed to the remote job below.
        val loading = LoadingDialog(AppState.instance!!.activity)
        loading.dialog.show()

        val updateBookmarks: ArrayList<BookmarkEntity> = ArrayList<BookmarkEntity>()
        // updateBookmarks and fail are mutable holders passed to the job for it to fill.
        val fail = Ref.ObjectRef<String>()
        Dispatch.launch(SyncBookmarksRemote(arrayList,updateBookmarks,this,fail,loading,callback))
    }

    fun hasUrl(url: String): Boolean {
        val statement = RoomSQLiteQuery.acquire("select count(*)  from bookmark where  url =?", 1)
        statement.bindString(1, url)
        // Room's guard against running this query inside a suspending transaction.
        assertNotSuspendingTransaction()
        val cursor: Cursor = query(statement, null)
        val count = try {
            // An empty cursor counts as 0.
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            // Runs even when reading fails, so the cursor is closed and the statement goes back to
            // Room's pool.
            cursor.close()
            statement.release()
        }
        return count > 0
    }
}
