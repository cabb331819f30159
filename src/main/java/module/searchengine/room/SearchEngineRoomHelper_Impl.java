/*
 * Supplies a database base class with everything it asks for around one table, `search_engine`: an
 * open helper, an invalidation tracker for that table, empty migration and converter declarations,
 * and a routine that empties the table. Callers get the one SearchEngineDao from
 * searchEngineDao(), which builds it on first use and hands back the same object afterwards. The
 * static methods give outside code access to the inherited callback list and database field.
 */
package module.searchengine.room;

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
import unnamed.SearchEngineDao;
import unnamed.YE;
import unnamed.af;
import unnamed.hm;
import unnamed.r90;
import unnamed.s90;
import unnamed.tE;
import unnamed.v;

public final class SearchEngineRoomHelper_Impl extends SearchEngineRoomHelper {
    /**
     * Volatile so that a thread that reads it as non-null on the unlocked path in searchEngineDao
     * also sees a fully built DAO.
     */
    public volatile SearchEngineDao _searchEngineDao;

    // Static accessors for the inherited protected callback list and database.
    public static List getCallbacks(SearchEngineRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackList(SearchEngineRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(SearchEngineRoomHelper_Impl impl, Hx mDatabase) {
        impl.mDatabase = mDatabase;
    }

    public static List readCallbacks(SearchEngineRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final s90 createOpenHelper(final hm config) {
        // The two fixed strings are passed through as given. Each helper class uses its own pair,
        // so they cannot be swapped between them.
        final L8 _openCallback = new L8(config, new v(this), "bec771d5355c5738a26fee6a79884fe5", "a3aaf54a48a7d3c4f5ffd85abb977d67");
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
        return new YE(this, _shadowTablesMap, _viewTables, "search_engine");
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final r90 _db = ((Lx) super.getOpenHelper()).c();
        try {
            super.beginTransaction();
            _db.m("DELETE FROM `search_engine`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            if (!af.o(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.m("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        // Returns a new empty list on each call, so no automatic migrations exist, and the spec
        // map is never read.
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
        _typeConvertersMap.put(SearchEngineDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final SearchEngineDao searchEngineDao() {
        if (_searchEngineDao != null) {
            return _searchEngineDao;
        } else {
            synchronized(this) {
                if(_searchEngineDao == null) {
                    // The second null check under the lock stops two threads that both missed on
                    // the fast path from each creating a DAO.
                    _searchEngineDao = new SearchEngineDao(this);
                }
                return _searchEngineDao;
            }
        }
    }
}
