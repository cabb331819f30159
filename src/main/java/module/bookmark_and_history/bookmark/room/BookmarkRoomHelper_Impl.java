/*
 * Concrete database for the single bookmark table. It builds the open helper that opens the
 * database file and the invalidation tracker that watches the table. It also builds one shared
 * BookmarkDao, created lazily and wired with insertion, deletion, update and shared-statement
 * adapters that are all bound to this instance. clearAllTables empties the table inside a
 * transaction and then compacts the file.
 */
package module.bookmark_and_history.bookmark.room;

import com.obtezo.bbrowser.APP;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BookmarkDao;
import unnamed.DatabaseCallback;
import unnamed.DbUtil;
import unnamed.DeletionOrUpdateAdapter;
import unnamed.FrameworkOpenHelper;
import unnamed.FrameworkSQLiteDatabase;
import unnamed.InsertionAdapter;
import unnamed.InvalidationTracker;
import unnamed.OpenConfig;
import unnamed.OpenHelper;
import unnamed.OpenHelperDelegate;
import unnamed.Preconditions;
import unnamed.SharedStatement;
import unnamed.SupportDatabase;
import unnamed.SupportOpenHelper;

public final class BookmarkRoomHelper_Impl extends BookmarkRoomHelper {
    /**
     * Shared DAO. It stays null until the first getBookmarkDao call and is volatile, so the
     * unlocked read there never sees a half-published reference.
     */
    public volatile BookmarkDao bookmarkDao;

    // Static accessors to the inherited callbacks and database fields.
    public static List getCallbacks(BookmarkRoomHelper_Impl impl) {
        // This accessor, getCallbackList and readCallbacks all return the inherited mCallbacks
        // list itself, so a change made through one of them shows through the others.
        return impl.mCallbacks;
    }

    public static List getCallbackList(BookmarkRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(BookmarkRoomHelper_Impl impl, SupportDatabase database) {
        // Overwrites the inherited mDatabase field with the given value, without any null check.
        impl.mDatabase = database;
    }

    public static List readCallbacks(BookmarkRoomHelper_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final SupportOpenHelper createOpenHelper(OpenConfig openConfig) {
        // The callback carries this database plus fixed arguments. The two literal strings go to
        // the delegate unchanged and are not read here.
        final OpenHelperDelegate _openCallback = new OpenHelperDelegate(openConfig, new DatabaseCallback(this, 3, false), "8d9f8f63157b861fb65fef95f956c991", "d6a8f3a2e9b751345825cc2bfde86626");
        APP context = openConfig.context;
        Preconditions.checkNotNullParameter(context, "context");
        String name = openConfig.name;
        FrameworkOpenHelper _helper = new FrameworkOpenHelper(context, name, _openCallback);
        return openConfig.factory.create(_helper);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both maps are empty, so no shadow tables or views are mapped and only the bookmark table
        // is tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmark");
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final FrameworkSQLiteDatabase _db = ((OpenHelper) super.getOpenHelper()).writableDatabase();
        try {
            super.beginTransaction();
            // If this throws, setTransactionSuccessful is skipped, and endTransaction in the
            // finally block closes the transaction without marking it successful.
            _db.execSQL("DELETE FROM `bookmark`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction has ended, whether or not the delete succeeded. VACUUM
            // runs only when DbUtil.checkpointSucceeded returns false for the full WAL checkpoint.
            if (!DbUtil.checkpointSucceeded(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BookmarkDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final BookmarkDao getBookmarkDao() {
        if (bookmarkDao != null) {
            return bookmarkDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, so two threads that both saw null on the fast path
                // still create only one DAO.
                if(bookmarkDao == null) {
                    BookmarkDao dao = new BookmarkDao();
                    dao.database = this;
                    dao.insertionAdapter = new InsertionAdapter(this, 3);
                    dao.deletionAdapter = new DeletionOrUpdateAdapter(this, 4);
                    dao.updateAdapter = new DeletionOrUpdateAdapter(this, 5);
                    dao.preparedStatement = new SharedStatement(this, 2);
                    // Published only after all four adapters are set, so a thread on the unlocked
                    // path never gets a partly wired DAO.
                    bookmarkDao = dao;
                }
                return bookmarkDao;
            }
        }
    }
}
