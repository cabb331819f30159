/*
 * Sets up a database around one table, `gm_value`, for its base class. It creates the open helper,
 * a tracker that follows changes to that table, empty migration and converter declarations, and a
 * routine that deletes all rows and then checkpoints or vacuums the file. getCache() builds the
 * single GmValueDao on first use and keeps returning it, using a volatile field and a lock on this
 * instance.
 */
package module.webview.gm;

import com.obtezo.bbrowser.APP;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.GmValueDao;
import unnamed.Hx;
import unnamed.L8;
import unnamed.Lx;
import unnamed.SE;
import unnamed.YE;
import unnamed.af;
import unnamed.hm;
import unnamed.r90;
import unnamed.s90;
import unnamed.tE;
import unnamed.v;

public final class GmRoomDB_Impl extends GmRoomDB {
    /**
     * Null until getCache first runs. After that, this class never reassigns it.
     */
    public volatile GmValueDao _gmValueDao;

    // Static accessors for the inherited protected callback list and database.
    public static List getCallbacks(GmRoomDB_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackList(GmRoomDB_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(GmRoomDB_Impl impl, Hx mDatabase) {
        impl.mDatabase = mDatabase;
    }

    public static List readCallbacks(GmRoomDB_Impl impl) {
        return impl.mCallbacks;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final s90 createOpenHelper(final hm config) {
        // As in the other helpers, the wrapper takes this plus the arguments 6 and false, and the
        // two fixed strings are specific to this schema. All of them are forwarded untouched.
        final L8 _openCallback = new L8(config, new v(this, 6, false), "66cd408f8e11546486132fbf8b46ba7d", "875db006bf3ded8b34040cb43247c2cf");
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
        // Empty shadow-table and view maps leave `gm_value` as the only table watched.
        return new YE(this, _shadowTablesMap, _viewTables, "gm_value");
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final r90 _db = ((Lx) super.getOpenHelper()).c();
        try {
            super.beginTransaction();
            _db.m("DELETE FROM `gm_value`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the DELETE threw; in that case the transaction is closed with its
            // success mark never set.
            super.endTransaction();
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
        return _autoMigrationSpecs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Listing the DAO with an empty list records that it uses no type converters.
        _typeConvertersMap.put(GmValueDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final GmValueDao getCache() {
        if (_gmValueDao != null) {
            return _gmValueDao;
        } else {
            synchronized(this) {
                if(_gmValueDao == null) {
                    // The DAO is created under the lock after a second null check, so concurrent
                    // first callers still share one DAO.
                    _gmValueDao = new GmValueDao(this);
                }
                return _gmValueDao;
            }
        }
    }
}
