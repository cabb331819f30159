/*
 * Abstract Room database for browsing history, reached through one process-wide lazy instance.
 * Each query gets the DAO from historyDao and hands a query object to Room's
 * DBUtil.performSuspending, so the caller supplies a coroutine Continuation and gets the page back
 * asynchronously. Saving instead launches its own coroutine and returns at once.
 */
package module.bookmark_and_history.history.room;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.room.util.DBUtil;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.graphics.Bitmap;

import unnamed.AppDatabase;
import unnamed.AppendUtil;
import kotlinx.coroutines.sync.MutexKt;
import unnamed.CacheHolder2;
import unnamed.HistoryQuery;
import unnamed.HistoryRecordCoroutine;
import kotlinx.coroutines.sync.Mutex;
import unnamed.PagedQueryFunction;
import unnamed.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import unnamed.TabManager;
import unnamed.WebSiteSetting;
import unnamed.ValueProvider2;

public abstract class HistoryDB extends AppDatabase {
    /**
     * Built by ValueProvider2 on the first getValue; every later read, through getDb or
     * lazyInstance, returns that same database.
     */
    public static final Lazy dbLazy = LazyKt.lazy(new ValueProvider2(5)::get);
    /** The same lazy database (the name the download engine reads it by). */
    public static final Lazy lazyInstance = dbLazy;
    /**
     * Created unlocked (the false argument); there is one lock per database instance.
     */
    public final Mutex transactionLock = MutexKt.Mutex(false);

    public abstract CacheHolder2 historyDao();

    /**
     * Returns a page of size rows at index page. Only the exact, case-sensitive string "desc"
     * selects the query built with 2; any other value, such as "DESC" or "asc", gets the one built
     * with 1.
     */
    public final Object queryHistory(String orderBy, int page, int size, Continuation continuation) {
        if (orderBy.equals("desc")) {
            // The true and false flags ask Room for a read-only connection and no transaction.
            return DBUtil.performSuspending(historyDao().source, true, false, new PagedQueryFunction(size, page, 2), continuation);
        }
        return DBUtil.performSuspending(historyDao().source, true, false, new PagedQueryFunction(size, page, 1), continuation);
    }

    public final void saveHistory(String url, String title, Bitmap favicon, WebSiteSetting settings) {
        TabManager tabManager = TabManager.instance;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The record is written by HistoryRecordCoroutine on the IO dispatcher in TabManager's
        // scope, so the caller cannot tell when or whether it finished.
        StringUtils.launch(tabManager, Dispatchers.getIO(), new HistoryRecordCoroutine(this, url, settings, title, favicon, null));
    }

    public final Object searchHistory(String keyword, int page, int size, Continuation continuation) {
        CacheHolder2 historyDao = historyDao();
        // Wraps the keyword for a LIKE match: "news" becomes "%news%", and an empty keyword gives
        // "%%", which matches any non-null value. The same pattern is built for URL and title.
        String urlPattern = AppendUtil.concat("%", keyword, "%");
        String titlePattern = AppendUtil.concat("%", keyword, "%");
        return DBUtil.performSuspending(historyDao.source, true, false, new HistoryQuery(size, page, urlPattern, titlePattern), continuation);
    }

    /** The history database (built on first use). */
    public static HistoryDB getDb() {
        // Casts whatever the lazy built, so it must be a HistoryDB.
        return (HistoryDB) dbLazy.getValue();
    }
}
