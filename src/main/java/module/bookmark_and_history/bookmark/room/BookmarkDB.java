/*
 * Room database for bookmarks, with static helpers for single writes and instance methods for
 * batches and lookups. Each write builds a BookmarkEntity and hands a BookmarkTransaction to
 * DbTask.perform on the DAO's database. Batch saves and searches run as coroutines. Deletes run on
 * the IO executor, and their callback is posted back to the main thread. getDb returns the single
 * instance held by lazyDao.
 */
package module.bookmark_and_history.bookmark.room;
import kotlin.text.StringsKt;

import com.obtezo.bbrowser.BrowserActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.AppDatabase;
import unnamed.BookmarkDao;
import unnamed.BookmarkEntity;
import unnamed.DbTask;
import unnamed.BookmarkQueryCoroutine;
import unnamed.BookmarkSyncCoroutine;
import unnamed.BookmarkTransaction;
import unnamed.DbTask;
import unnamed.IntHolder;
import unnamed.LazyValue;
import unnamed.ListCallback;
import unnamed.ProgressDialogHelper;
import unnamed.RuntimeHelpers;
import unnamed.ServiceProvider;
import unnamed.Supplier2;
import unnamed.TabManager;
import unnamed.AppContext;
import unnamed.BaseRecord;
import unnamed.FolderDeleteTask;

public abstract class BookmarkDB extends AppDatabase {

    public static final LazyValue lazyDao = new LazyValue(new ServiceProvider(2));


    public abstract BookmarkDao getDao();

    /**
     * 简单插入一个收藏结点
     *
     * @param name     名字
     * @param url      地址
     * @param parentId 父目录
     */
    public static void insertBookmark(BookmarkDB db, String name, String url, String parentId, int defaultMask) {
        long time = System.currentTimeMillis();
        BookmarkEntity entity = new BookmarkEntity(131071, null);
        entity.title = name;
        entity.url = url;
        entity.pbid = parentId;
        entity.isFolder = Boolean.FALSE;
        entity.bid = null;
        entity.updateTime = time;
        if (entity.createTime == null) {
            entity.createTime = System.currentTimeMillis();
        }
        // bid is cleared just above, so every call generates a new one.
        if (entity.bid == null) {
            String uuid = UUID.randomUUID().toString();
            // The bid is the absolute hash of the UUID with '-' and '/' stripped, followed by the
            // absolute hash of the current time, both in decimal. Hashes -12345 and 678 give
            // "12345678". A hash equal to Integer.MIN_VALUE stays negative under Math.abs and adds
            // a '-'.
            entity.bid = "" + Math.abs(StringsKt.replace(StringsKt.replace(uuid, "-", "", false), "/", "", false).hashCode())
                    + Math.abs(Long.hashCode(System.currentTimeMillis()));
        }
        BookmarkDao dao = db.getDao();
        // The number DbTask.perform returns is stored as the entity's id.
        entity.id = ((Number) DbTask.perform(dao.database, false, true, new BookmarkTransaction(dao, entity, 0))).longValue();
    }

    public static void saveBookmark(BookmarkDB db, String bid, String url, String parentId, int defaultMask) {
        // bit 0 set: bid was not given and is generated here
        if ((defaultMask & 1) != 0) {
            String uuid = UUID.randomUUID().toString();
            bid = "" + Math.abs(StringsKt.replace(StringsKt.replace(uuid, "-", "", false), "/", "", false).hashCode())
                    + Math.abs(Long.hashCode(System.currentTimeMillis()));
        }
        long time = System.currentTimeMillis();
        BookmarkEntity entity = new BookmarkEntity(131071, null);
        entity.bid = bid;
        // The url argument is stored as the folder's title, and the entity is flagged as a folder.
        entity.title = url;
        entity.pbid = parentId;
        entity.isFolder = Boolean.TRUE;
        entity.updateTime = time;
        entity.createTime = System.currentTimeMillis();
        BookmarkDao dao = db.getDao();
        ((Number) DbTask.perform(dao.database, false, true, new BookmarkTransaction(dao, entity, 0))).longValue();
    }

    public static void touchBookmarks(BookmarkDB db, List<BookmarkEntity> entities) {
        // Each entity gets its own DbTask.perform call, with the time read at that moment.
        for (final BookmarkEntity entity : entities) {
            entity.updateTime = System.currentTimeMillis();
            BookmarkDao dao = db.getDao();
            DbTask.perform(dao.database, false, true, new BookmarkTransaction(dao, entity, 1));
        }
    }

    public void saveBookmarkList(ArrayList<BookmarkEntity> entities, Supplier2 callback) {
        // An empty list returns before any dialog is shown.
        if (entities.isEmpty()) return;
        final TabManager tabManager = TabManager.instance;
        // The dialog is shown on the activity TabManager.instance currently holds, which must be a
        // BrowserActivity.
        final BrowserActivity browser = (BrowserActivity) tabManager.activity;
        final ProgressDialogHelper progress = new ProgressDialogHelper(browser);
        progress.dialog.show();
        // The counter and result list are shared with BookmarkSyncCoroutine, which also receives
        // the dialog and the callback.
        final IntHolder index = new IntHolder();
        final ArrayList bookmark = new ArrayList<>();
        RuntimeHelpers.launch(new BookmarkSyncCoroutine(entities, this, bookmark, index, progress, callback, null));
    }

    /**
     * Deletes the bookmarks, folders with everything under them, off the main thread; callback
     * then runs on the main thread. An empty list returns at once.
     */
    public void deleteBookmarks(List<BookmarkEntity> entities, Supplier2 callback) {
        if (entities.isEmpty()) return;
        final BookmarkDao dao = getDao();
        BaseRecord.ioExecutor().execute(() -> {
            DbTask.perform(dao.database, false, true, new FolderDeleteTask(dao, entities));
            // Posted after perform has returned, so the callback runs once the deletion has been
            // carried out.
            AppContext.mainHandler.post(callback::get);
        });
    }

    public boolean hasBookmark(String url) {
        BookmarkDao dao = getDao();
        // Runs on the calling thread and is true when the returned number is above zero.
        return ((Number) DbTask.perform(dao.database, true, false, new DbTask(3, url))).intValue() > 0;
    }

    public void queryBookmarks(String str, int start, int pageLimit, ListCallback updateList) {

        // A blank or whitespace-only query gets an empty list at once, on the calling thread, with
        // no database work.
        if (RuntimeHelpers.areEqual(StringsKt.trim(str).toString(), "")) {
            updateList.onResult(new ArrayList<>());
            return;
        }

        // start and pageLimit are passed on unchanged.
        RuntimeHelpers.launch(new BookmarkQueryCoroutine(BookmarkDB.this, str, start, pageLimit, updateList, null));
    }


    /** The bookmark database (built on first use). */
    public static BookmarkDB getDb() {
        return (BookmarkDB) lazyDao.getValue();
    }
}
