/*
 * Per-host site settings are read through an in-memory map that sits in front of the
 * web_site_setting database table, and are written back through that map. getWebSite checks the
 * map under a read lock, falls back to a blocking query by host, and caches only records that
 * exist. saveWebSite updates the map first. It then uses the same host query to choose between an
 * insert, which stamps both times and takes the new id, and an update, which stamps only
 * updateTime.
 */
package module.webpage.website;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.AppDatabase;
import unnamed.AppSingletonProvider;
import unnamed.DbTask;
import unnamed.LazyValue;
import unnamed.MenuController;
import unnamed.SaveTaskRunnable;
import unnamed.WebSiteSetting;
import androidx.room.util.DBUtil;
import java.util.LinkedHashMap;
import unnamed.WebSiteDao;

public abstract class WebSiteSetDB extends AppDatabase {
    public final MenuController cache = new MenuController(7);
    public static final LazyValue instanceHolder = new LazyValue(new AppSingletonProvider(20));

    public abstract WebSiteDao getDao();

    public final WebSiteSetting getWebSite(String url) {
        // A null url skips both the map and the database and yields an unstored default with no
        // host.
        if (url == null) {
            return new WebSiteSetting();
        }
        MenuController cache = this.cache;
        // The read lock covers only the map lookup and is released before the database query runs.
        Lock lock = (ReentrantReadWriteLock.ReadLock) cache.secondaryState;
        lock.lock();
        try {
            WebSiteSetting it = (WebSiteSetting) ((LinkedHashMap) cache.store).get(url);
            if (it != null) {
                return it;
            }
        } finally {
            lock.unlock();
        }
        // Not cached yet: look it up in the database
        WebSiteSetting site = (WebSiteSetting) DBUtil.performBlocking(getDao().database, true, false, new DbTask(20, url));
        if (site != null) {
            cache.lockedPut(url, site);
            return site;
        } else {
            // Misses are not cached, so an unknown host is queried again on every call.
            WebSiteSetting tabSetting = new WebSiteSetting();
            tabSetting.host = url;
            return tabSetting;
        }
    }

    public final void saveWebSite(WebSiteSetting site) {
        MenuController cache = this.cache;
        // The map entry is replaced before the write, so it holds this object whether the row is
        // then inserted or updated.
        cache.lockedPut(site.host, site);
        if (((WebSiteSetting) DBUtil.performBlocking(getDao().database, true, false, new DbTask(20, site.host))) == null) {
            // Not stored yet: stamp both times
            site.createTime = System.currentTimeMillis();
            site.updateTime = System.currentTimeMillis();
            WebSiteDao dao = getDao();
            // The number the insert returns becomes site.id, on the same object that is now cached
            // under the host.
            site.id = ((Number) DBUtil.performBlocking(dao.database, false, true, new SaveTaskRunnable(dao, site, 1))).longValue();
            return;
        }
        site.updateTime = System.currentTimeMillis();
        WebSiteDao dao2 = getDao();
        DBUtil.performBlocking(dao2.database, false, true, new SaveTaskRunnable(dao2, site, 0));
    }

    public final void createWebSite(String url) {
        WebSiteSetting site = new WebSiteSetting();
        site.host = url;
        saveWebSite(site);
    }

    /**
     * The site's settings go back to the defaults (JsBridge "resetSiteConfig"): a stored record
     * keeps its id, host and creation time and is saved with default values; an unknown host is
     * left unstored.
     */
    public final void resetWebSite(String host) {
        WebSiteSetting current = getWebSite(host);
        if (current.id == 0L) {
            return;
        }
        // The fresh object carries default values; copying id, host and createTime keeps the same
        // row, and saveWebSite's update path then sets only updateTime.
        WebSiteSetting site = new WebSiteSetting();
        site.id = current.id;
        site.host = current.host;
        site.createTime = current.createTime;
        saveWebSite(site);
    }
}
