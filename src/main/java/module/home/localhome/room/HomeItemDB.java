package module.home.localhome.room;

import unnamed.AppDatabase;
import unnamed.DbTask;
import unnamed.DbUtils;
import unnamed.HomeItemRepository;
import unnamed.Lazy;
import unnamed.ValueProvider2;

public abstract class HomeItemDB extends AppDatabase {
    public static final Lazy Companion = new Lazy(new ValueProvider2(8));
    public final Lazy lazyHolder = new Lazy(new ValueProvider2(9));

    public abstract HomeItemRepository getHomeItemDao();

    public final boolean hasHomeItem(String url) {
        // Calling getClass on url throws NullPointerException for a null url, so a null never
        // reaches the database query.
        url.getClass();
        HomeItemRepository dao = getHomeItemDao();
        dao.getClass();
        // Runs the lookup synchronously on the database; a positive count means the item exists
        return ((Number) DbUtils.performBlocking(dao.database, true, false, new DbTask(9, url))).intValue() > 0;
    }
}
