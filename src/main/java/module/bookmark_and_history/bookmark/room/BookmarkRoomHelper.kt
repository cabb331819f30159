/*
 * A bookmark database type that adds bookmark operations on top of BookmarkDao. Bookmarks and
 * folders form a tree in which pbid holds the parent's bid. Deletion walks that tree
 * breadth-first, so a folder's descendants are removed with it. Bulk deletion and keyword search
 * run as launched blocks, while hasBookmark, the companion's add methods and updateBookmarks work
 * on the caller's thread. deleteBookmarkRecursive announces its result with a
 * BookmarkRefreshEvent.
 */
package module.bookmark_and_history.bookmark.room

import androidx.annotation.WorkerThread
import com.obtezo.bbrowser.BrowserActivity
import java.util.Queue
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import kotlin.math.absoluteValue
import unnamed.AppEvents
import unnamed.BookmarkCallback
import unnamed.BookmarkDO
import unnamed.BookmarkDao
import unnamed.BookmarkRefreshEvent
import unnamed.BrowserHolder
import unnamed.Callback
import unnamed.DeleteBookmarksBlock
import unnamed.Launcher
import unnamed.ListCallback
import unnamed.LoadingDialog
import unnamed.MutableRef
import unnamed.RoomDatabaseBase
import unnamed.RoomQuery
import unnamed.SearchBookmarksBlock

abstract class BookmarkRoomHelper : RoomDatabaseBase() {

    /**
     * An empty list does nothing. Otherwise BrowserHolder.current must be non-null; a loading
     * dialog is shown on its activity, and DeleteBookmarksBlock is launched with the list, an
     * empty result list, the dialog and callback px.
     */
    fun deleteBookmarks(bookmarkList: ArrayList<BookmarkDO>, px: Callback) {
        if (bookmarkList.isNotEmpty()) {
            val context = BrowserHolder.current!!.activity as BrowserActivity
            val progressUI = LoadingDialog(context)
            progressUI.popup.show()
            val deleteScope = MutableRef()
            val deleteList = ArrayList<BookmarkDO>()
            Launcher.launch(DeleteBookmarksBlock(bookmarkList, deleteList, this, deleteScope, progressUI, px, null))
        }

    }

    /**
     * 直接删除，不开启协程
     */
    fun deleteBookmarkRecursive(bookmarkDO: BookmarkDO) {
        // Breadth-first: each polled folder adds its children by bid to the queue, so the whole
        // subtree is deleted. Example: folder A with child folder B, which holds bookmark C,
        // deletes A, then B, then C.
        val queue: Queue<BookmarkDO> = LinkedBlockingQueue(
            arrayListOf(bookmarkDO))
        val deleteList = ArrayList<BookmarkDO>()
        while (!queue.isEmpty()) {
            val currentBookmark =queue.poll()
            if (currentBookmark != null) {
                if (currentBookmark.isFolder) {
                    queue.addAll( getBookmarkDao().findChildren(currentBookmark.bid))
                }
                getBookmarkDao().delete(currentBookmark)
                deleteList.add(currentBookmark)
            }
        }
        // One refresh event is posted after the whole subtree is gone, not one per item.
        AppEvents.bus().post(BookmarkRefreshEvent())
    }

    abstract fun getBookmarkDao(): BookmarkDao

    /**
     * 通过Url查询书签是否已存在
     */
    fun hasBookmark(url: String): Boolean {

        val dao = getBookmarkDao()
        // Counts rows whose url matches exactly; the single parameter is bound at index 1.
        val query = RoomQuery.acquire("select count(*)  from bookmark where  url =?", 1)
        query.bindText(url, 1)

        dao.database.assertNotSuspendingTransaction()
        // The cursor and query are released in finally even if reading fails; an empty result
        // counts as 0, which gives false.
        val cursor = dao.database.query(query, null)
        return  try {
            val valInt= if (cursor.moveToFirst()) cursor.getInt(0) else 0
            return (valInt > 0)
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * 检索包含某关键字的Bookmark
     *
     * @param key     关键字
     * @param offset  当前数量
     * @param limited 当前限制
     * @param qx     回调
     */
    fun searchBookmarks(key: String, offset: Int, limited: Int, qx: ListCallback) {
        // A blank or whitespace-only key returns an empty list at once, without touching the
        // database.
        if (key.trim() == "") {
            qx.onResult(ArrayList())
            return
        }
        // SearchBookmarksBlock performs the search with the offset and limited paging values and
        // delivers results through qx.
        Launcher.launch(
            SearchBookmarksBlock(
                this@BookmarkRoomHelper,
                key,
                offset,
                limited,
                qx,
                null
            )
        )
    }

    companion object {
        var instance: BookmarkRoomHelper? = null

        /**
         * 添加书签
         */
        @WorkerThread
        fun addBookmark(
            bookmarkRoomHelper: BookmarkRoomHelper,
            url: String?,
            title: String?,
            pbid: String="0",
            h: BookmarkCallback? = null,
        ) {
            // Weight is the current time in milliseconds, so newer bookmarks get larger weights.
            val uuid = "" + System.currentTimeMillis()
            val bmdb = BookmarkDO()
            bmdb.url = url
            bmdb.title = title
            bmdb.pbid = pbid
            bmdb.isFolder = false
            bmdb.bid = null
            bmdb.weight = uuid.toLong()
            if (bmdb.createTime == null) {
                bmdb.createTime = System.currentTimeMillis()
            }

            // bid was just set to null, so a new id is always built here. It joins two decimal
            // strings: the absolute hash of a dash-free UUID and the absolute hash of the current
            // time. For example, 12345 and 678 give "12345678".
            if (bmdb.bid == null) {
                val uid = UUID.randomUUID().toString()
                val replace1 = uid.replace("-", "")
                val replace2 = replace1.replace("/", "")
                bmdb.bid = "" + replace2.hashCode().absoluteValue + java.lang.Long.hashCode(System.currentTimeMillis()).absoluteValue
            }

            // The row id returned by insert is stored on the object before the callback receives
            // it.
            bmdb.id = bookmarkRoomHelper.getBookmarkDao().insert(bmdb)
            h?.onResult(bmdb)
        }

        /**
         * Inserts a folder row. When bid is omitted, a default is built the same way addBookmark
         * builds its id, afresh on each call; pbid may be null.
         */
        @WorkerThread
        fun addFolder(
            bookmarkRoomHelper: BookmarkRoomHelper,
            bid:String= "" + UUID.randomUUID().toString().replace("-", "")
                .replace("/", "").hashCode().absoluteValue + java.lang.Long.hashCode(System.currentTimeMillis()).absoluteValue,
             title:String?,
             pbid:String?) {
            val uuid = "" + System.currentTimeMillis()
            val bmdb = BookmarkDO()
            bmdb.bid=bid
            bmdb.title = title
            bmdb.pbid=pbid
            bmdb.isFolder = true
            bmdb.weight = uuid.toLong()
            bmdb.createTime = System.currentTimeMillis()
            bookmarkRoomHelper.getBookmarkDao().insert(bmdb)
        }

        /**
         * Each bookmark gets a fresh updateTime and is written in its own transaction, so an
         * exception partway through leaves earlier items saved.
         */
        fun updateBookmarks(bookmarkRoomHelper: BookmarkRoomHelper, list: ArrayList<BookmarkDO>) {
            for (bookmarkDO in list) {
                bookmarkDO.updateTime = System.currentTimeMillis()
                val dao = bookmarkRoomHelper.getBookmarkDao()
                val database = dao.database
                database.assertNotSuspendingTransaction()
                database.beginTransaction()
                // setTransactionSuccessful is reached only if handle returns normally;
                // endTransaction in finally then commits, or rolls back if handle threw.
                try {
                    dao.updateAdapter.handle(bookmarkDO)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        }
    }
}
