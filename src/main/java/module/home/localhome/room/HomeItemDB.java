package module.home.localhome.room;

import androidx.room.util.DBUtil;
import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AppDatabase;
import unnamed.DbTask;
import androidx.room.util.DBUtil;
import unnamed.HomeItemRepository;
import unnamed.ValueProvider2;

public abstract class HomeItemDB extends AppDatabase {
    public static final Lazy Companion = LazyKt.lazy(new ValueProvider2(8)::get);
    public final Lazy lazyHolder = LazyKt.lazy(new ValueProvider2(9)::get);

    public abstract HomeItemRepository getHomeItemDao();

    public final boolean hasHomeItem(String url) {
        // Calling getClass on url throws NullPointerException for a null url, so a null never
        // reaches the database query.
        url.getClass();
        HomeItemRepository dao = getHomeItemDao();
        dao.getClass();
        // Runs the lookup synchronously on the database; a positive count means the item exists
        return ((Number) DBUtil.performBlocking(dao.database, true, false, new DbTask(9, url))).intValue() > 0;
    }

    /** Whether a home item has this url (the form some callers use). */
    public final boolean containsUrl(String url) {
        return hasHomeItem(url);
    }
}
