/*
 * Backs a database of the single `user_agent` table by building the open helper, an invalidation
 * tracker limited to that table, empty migration and type-converter declarations, and a table
 * wipe. userAgentDao() creates the UserAgentDao lazily, once, and returns that same instance on
 * later calls. clearAllTables begins with the base class's main-thread assertion, deletes every
 * row inside a transaction, and then checkpoints or vacuums the file once the transaction is
 * closed.
 */
package module.user_agent.room;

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
import unnamed.UserAgentDao;
import unnamed.YE;
import unnamed.af;
import unnamed.hm;
import unnamed.r90;
import unnamed.s90;
import unnamed.tE;
import unnamed.v;

public final class UserAgentRoomHelper_Impl extends UserAgentRoomHelper {
    public volatile UserAgentDao _userAgentDao;

    // Static accessors for the inherited protected callback list and database.
    public static List getCallbacks(UserAgentRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackList(UserAgentRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(UserAgentRoomHelper_Impl impl, Hx mDatabase) {
        impl.mDatabase = mDatabase;
    }

    public static List readCallbacks(UserAgentRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final s90 createOpenHelper(final hm config) {
        final L8 _openCallback = new L8(config, new v(this), "8893aa49e04dbaa233fd4d46076eb0bc", "c5e5549f19b09eceb2d044bd7c3e62be");
        final APP _context = config.a;
        SE.j(_context, "context");
        final tE _sqliteConfig = new tE(_context, config.b, _openCallback);
        // The context read from config.a, the value in config.b and the open callback are bundled
        // into a tE. config.c then turns that bundle into the helper returned to the base class.
        return config.c.o(_sqliteConfig);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final YE createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // With both maps empty, no shadow tables or views are linked, and the tracker follows only
        // `user_agent`.
        return new YE(this, _shadowTablesMap, _viewTables, "user_agent");
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final r90 _db = ((Lx) super.getOpenHelper()).c();
        try {
            super.beginTransaction();
            _db.m("DELETE FROM `user_agent`");
            super.setTransactionSuccessful();
        } finally {
            // If the DELETE throws, setTransactionSuccessful is skipped, so the transaction ends
            // without the success mark. The checkpoint or VACUUM below still runs either way.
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
        // An empty list against the DAO class declares that it needs no type converters.
        _typeConvertersMap.put(UserAgentDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final UserAgentDao userAgentDao() {
        // Fast path: once the DAO exists, it is returned without taking the lock on this instance.
        if (_userAgentDao != null) {
            return _userAgentDao;
        } else {
            synchronized(this) {
                if(_userAgentDao == null) {
                    _userAgentDao = new UserAgentDao(this);
                }
                return _userAgentDao;
            }
        }
    }
}
