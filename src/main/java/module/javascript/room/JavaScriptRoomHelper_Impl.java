/*
 * Concrete database for the single java_script table. Opening goes through an OpenHelperDelegate
 * whose callback takes only this database. Change tracking covers that one table. javaScriptDao()
 * lazily builds one JavaScriptDao bound to this instance. clearAllTables deletes every row within
 * a transaction, then attempts a full WAL checkpoint, with VACUUM as fallback.
 */
package module.javascript.room;

import com.obtezo.bbrowser.APP;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseCallback;
import unnamed.DbUtil;
import unnamed.FrameworkOpenHelper;
import unnamed.FrameworkSQLiteDatabase;
import unnamed.InvalidationTracker;
import unnamed.JavaScriptDao;
import unnamed.OpenConfig;
import unnamed.OpenHelper;
import unnamed.OpenHelperDelegate;
import unnamed.Preconditions;
import unnamed.SupportDatabase;
import unnamed.SupportOpenHelper;

public final class JavaScriptRoomHelper_Impl extends JavaScriptRoomHelper {
    /**
     * Volatile so the lock-free check in javaScriptDao() reads a fully assigned reference.
     */
    public volatile JavaScriptDao javaScriptDao;

    // Static accessors to the inherited callbacks and database fields.
    public static List getCallbacks(JavaScriptRoomHelper_Impl impl) {
        // getCallbacks, getCallbackList and readCallbacks all return the same inherited list
        // object.
        return impl.mCallbacks;
    }

    public static List getCallbackList(JavaScriptRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(JavaScriptRoomHelper_Impl impl, SupportDatabase database) {
        // Sets the inherited mDatabase field directly.
        impl.mDatabase = database;
    }

    public static List readCallbacks(JavaScriptRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final SupportOpenHelper createOpenHelper(OpenConfig openConfig) {
        // Unlike the other databases here, the callback is built from this instance alone. The two
        // literal strings pass straight to the delegate.
        final OpenHelperDelegate _openCallback = new OpenHelperDelegate(openConfig, new DatabaseCallback(this), "69228698c09bde90b5f0c2591cf76104", "825a2a7cfb910d8e7d567f117d0a54e9");
        APP context = openConfig.context;
        // The context must be non-null before the FrameworkOpenHelper is created with the
        // configured name.
        Preconditions.checkNotNullParameter(context, "context");
        String name = openConfig.name;
        FrameworkOpenHelper _helper = new FrameworkOpenHelper(context, name, _openCallback);
        return openConfig.factory.create(_helper);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views, so only java_script is observed.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "java_script");
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final FrameworkSQLiteDatabase _db = ((OpenHelper) super.getOpenHelper()).writableDatabase();
        try {
            super.beginTransaction();
            // An exception here skips setTransactionSuccessful, so the transaction ends without
            // being marked successful.
            _db.execSQL("DELETE FROM `java_script`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Reached after every call because it sits in finally. VACUUM runs when the checkpoint
            // helper returns false.
            if (!DbUtil.checkpointSucceeded(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // JavaScriptDao maps to an empty list, so no converters are needed.
        _typeConvertersMap.put(JavaScriptDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Returns a fresh empty set: no auto-migration specs exist.
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final JavaScriptDao javaScriptDao() {
        // Fast path with no lock once the DAO exists.
        if (javaScriptDao != null) {
            return javaScriptDao;
        } else {
            synchronized(this) {
                // Only the first thread through the lock creates the DAO; later ones return it.
                if(javaScriptDao == null) {
                    javaScriptDao = new JavaScriptDao(this);
                }
                return javaScriptDao;
            }
        }
    }
}
