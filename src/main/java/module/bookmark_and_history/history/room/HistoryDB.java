package module.bookmark_and_history.history.room;

import android.graphics.Bitmap;

import unnamed.AppDatabase;
import unnamed.AppendUtil;
import unnamed.BuiltinSerializers;
import unnamed.CacheHolder2;
import unnamed.DefaultConstants2;
import unnamed.DefaultDispatcher;
import unnamed.HistoryQuery;
import unnamed.HistoryRecordCoroutine;
import unnamed.Lazy;
import unnamed.MainDispatchers;
import unnamed.Mutex;
import unnamed.PagedQueryFunction;
import unnamed.StringUtils;
import unnamed.SuspendLambda;
import unnamed.TabManager;
import unnamed.TabSettings;
import unnamed.ValueProvider2;

public abstract class HistoryDB extends AppDatabase {
    public static final Lazy dbLazy = new Lazy(new ValueProvider2(5));
    public final Mutex transactionLock = new Mutex();

    public abstract CacheHolder2 historyDao();

    /**
     * Only the exact, case-sensitive "desc" takes the first branch; any other value, including
     * "DESC", takes the second. A null orderBy throws here.
     */
    public final Object queryHistory(String orderBy, int page, int size, SuspendLambda continuation) {
        if (orderBy.equals("desc")) {
            return BuiltinSerializers.execute(continuation, historyDao().source, true, false, new PagedQueryFunction(size, page, 2));
        }
        return BuiltinSerializers.execute(continuation, historyDao().source, true, false, new PagedQueryFunction(size, page, 1));
    }

    /**
     * Fire-and-forget: returns before the record is written, so a query made right after may not
     * see it yet.
     */
    public final void saveHistory(String url, String title, Bitmap favicon, TabSettings settings) {
        TabManager tabManager = TabManager.instance;
        DefaultDispatcher dispatcher = MainDispatchers.defaultDispatcher;
        StringUtils.launch(tabManager, DefaultConstants2.defaultConfig, new HistoryRecordCoroutine(this, url, settings, title, favicon, null));
    }

    public final Object searchHistory(String keyword, int page, int size, SuspendLambda continuation) {
        CacheHolder2 historyDao = historyDao();
        // Wrapping the keyword in % on both sides makes a LIKE match find it anywhere, e.g. "news"
        // becomes "%news%"; an empty keyword becomes "%%".
        String urlPattern = AppendUtil.concat("%", keyword, "%");
        String titlePattern = AppendUtil.concat("%", keyword, "%");
        return BuiltinSerializers.execute(continuation, historyDao.source, true, false, new HistoryQuery(size, page, urlPattern, titlePattern));
    }
}
