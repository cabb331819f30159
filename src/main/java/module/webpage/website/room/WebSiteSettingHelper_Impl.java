/*
 * Provides the base database class with its setup for one table, `web_site_setting`: a schema open
 * helper, a change tracker for that table, no auto-migrations or type converters, and a routine to
 * empty the table. The WebSiteSettingDao comes from siteSettingDao(), which builds it on the first
 * call under a lock and shares it afterwards. Of the static helpers, three return the same
 * inherited callback list and one replaces the inherited database field.
 */
package module.webpage.website.room;

import com.obtezo.bbrowser.APP;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Hx;
import unnamed.L8;
import unnamed.Lx;
import unnamed.SE;
import unnamed.YE;
import unnamed.af;
import unnamed.hm;
import unnamed.WebSiteSettingDao;
import unnamed.r90;
import unnamed.s90;
import unnamed.tE;
import unnamed.v;

public final class WebSiteSettingHelper_Impl extends WebSiteSettingHelper {
    public volatile WebSiteSettingDao _webSiteSettingDao;

    // Static accessors for the inherited protected callback list and database.
    public static List getCallbacks(WebSiteSettingHelper_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackList(WebSiteSettingHelper_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(WebSiteSettingHelper_Impl impl, Hx mDatabase) {
        impl.mDatabase = mDatabase;
    }

    public static List readCallbacks(WebSiteSettingHelper_Impl impl) {
        return impl.mCallbacks;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final s90 createOpenHelper(final hm config) {
        // The wrapper here is built with the extra arguments 13 and false. The two fixed strings
        // belong to this schema alone. All of these are passed on as given.
        final L8 _openCallback = new L8(config, new v(this, 13, false), "93991cc5f38a1fac5973eac11f38ee4b", "cce14aeab195dc94734ba8387a8b5985");
        final APP _context = config.a;
        SE.j(_context, "context");
        final tE _sqliteConfig = new tE(_context, config.b, _openCallback);
        return config.c.o(_sqliteConfig);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final YE createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new YE(this, _shadowTablesMap, _viewTables, "web_site_setting");
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        // The open helper returned by the base class is cast to Lx here. Any other helper type
        // makes this method throw ClassCastException before the transaction starts.
        final r90 _db = ((Lx) super.getOpenHelper()).c();
        try {
            super.beginTransaction();
            _db.m("DELETE FROM `web_site_setting`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // SQLite rejects VACUUM inside a transaction, which is why this runs only after
            // endTransaction. VACUUM is skipped when the checkpoint call returns true.
            if (!af.o(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.m("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final Set _autoMigrationSpecs = new HashSet<>();
        // A new empty set on each call means no auto-migration specs are required.
        return _autoMigrationSpecs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(WebSiteSettingDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final WebSiteSettingDao siteSettingDao() {
        // Returns the cached DAO without locking. Because the field is volatile, the object behind
        // a non-null read is fully constructed when seen.
        if (_webSiteSettingDao != null) {
            return _webSiteSettingDao;
        } else {
            synchronized(this) {
                if(_webSiteSettingDao == null) {
                    _webSiteSettingDao = new WebSiteSettingDao(this);
                }
                return _webSiteSettingDao;
            }
        }
    }
}
