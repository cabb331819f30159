package module.webpage.website;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.AppDatabase;
import unnamed.AppSingletonProvider;
import unnamed.DbTask;
import unnamed.LazyValue;
import unnamed.MenuController;
import unnamed.SaveTask;
import unnamed.TabSettings;
import unnamed.UtilsKt;
import unnamed.ValueStore;
import unnamed.WebSiteDao;

public abstract class WebSiteSetDB extends AppDatabase {
    public final MenuController cache = new MenuController(7);
    public static final LazyValue instanceHolder = new LazyValue(new AppSingletonProvider(20));

    public abstract WebSiteDao getDao();

    /**
     * A null url gets fresh, unstored settings. A cache hit returns the shared cached instance, so
     * changes made by callers are seen by later lookups.
     */
    public final TabSettings getWebSite(String url) {
        if (url == null) {
            return new TabSettings();
        }
        MenuController cache = this.cache;
        Lock lock = (ReentrantReadWriteLock.ReadLock) cache.secondaryState;
        lock.lock();
        try {
            TabSettings it = (TabSettings) ((ValueStore) cache.store).get(url);
            if (it != null) {
                return it;
            }
        } finally {
            lock.unlock();
        }
        // Not cached yet: look it up in the database
        TabSettings site = (TabSettings) UtilsKt.runQuery(getDao().database, true, false, new DbTask(20, url));
        if (site != null) {
            cache.lockedPut(url, site);
            return site;
        } else {
            // Unknown sites get defaults that are neither cached nor saved.
            TabSettings tabSetting = new TabSettings();
            tabSetting.url = url;
            return tabSetting;
        }
    }

    /**
     * The cache is updated before the database, so it holds this object even if the write fails.
     */
    public final void saveWebSite(TabSettings site) {
        MenuController cache = this.cache;
        cache.lockedPut(site.url, site);
        if (((TabSettings) UtilsKt.runQuery(getDao().database, true, false, new DbTask(20, site.url))) == null) {
            // Not stored yet: stamp both times
            site.createdAt = System.currentTimeMillis();
            site.updatedAt = System.currentTimeMillis();
            WebSiteDao dao = getDao();
            ((Number) UtilsKt.runQuery(dao.database, false, true, new SaveTask(dao, site, 1))).longValue();
            return;
        }
        // createdAt is left as the caller's object holds it.
        site.updatedAt = System.currentTimeMillis();
        WebSiteDao dao2 = getDao();
        UtilsKt.runQuery(dao2.database, false, true, new SaveTask(dao2, site, 0));
    }

    /**
     * If the url is already stored, its record is saved again with default settings.
     */
    public final void createWebSite(String url) {
        TabSettings site = new TabSettings();
        site.url = url;
        saveWebSite(site);
    }
}
