/*
 * Static access points to application-wide objects, each delegating to where the object lives:
 * AppContext, TabManager and BookmarkDB.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import module.bookmark_and_history.bookmark.room.BookmarkDB;

/**
 * Application-wide objects: the application context, the main-thread handler and the bookmark
 * database.
 */
public final class AppGlobals {
    /**
     * The same Handler object as AppContext.mainHandler, read once when this class loads.
     */
    public static final Handler mainHandler = AppContext.mainHandler;

    /** The one instance, for the other version's callers that reach the globals through it. */
    public static final AppGlobals instance = new AppGlobals();

    private AppGlobals() {
    }

    /** The tab manager of the browser screen. */
    public TabManager getTabs() {
        return TabManager.instance;
    }

    public static Context context() {
        return AppContext.getApplication();
    }

    public static BookmarkDB getBookmarkDatabase() {
        // Built by BookmarkDB.lazyDao on the first call and reused after that.
        return (BookmarkDB) BookmarkDB.lazyDao.getValue();
    }

    /** Opens intent from the task's activity, which gets the result under requestCode. */
    public static void startForResult(ActivityResultTask task, android.content.Intent intent, int requestCode) {
        // The result arrives in task.activity's onActivityResult under requestCode, not in the
        // caller.
        task.activity.startActivityForResult(intent, requestCode);
    }
}
