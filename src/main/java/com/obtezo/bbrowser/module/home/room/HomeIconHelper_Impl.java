/*
 * Defines the Room database for the `HomeIconVO` table. `createOpenHelper` wires a
 * `RoomOpenHelper` delegate that creates, drops and validates that table and passes lifecycle
 * events to registered callbacks. The delegate is built for schema version 2, and a stored
 * identity hash lets later opens detect a changed schema. `onOpen` stores the opened database and
 * starts the invalidation tracker, which watches `HomeIconVO` only. `homeIconVODao` lazily builds
 * one DAO per database object and shares it across threads.
 */
package com.obtezo.bbrowser.module.home.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obtezo.bbrowser.module.admark.room.RoomSqlUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class HomeIconHelper_Impl extends HomeIconHelper {
    /**
     * Cached DAO; `volatile` so a thread taking the unlocked fast path in `homeIconVODao` sees a
     * fully built instance.
     */
    private volatile HomeIconDao _homeIconDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash passed after this delegate is the one written into `room_master_table`
        // below; on later opens Room compares the stored value with it to decide whether the
        // schema matches.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Nullability follows the entity fields: the primitive fields (`isFolder`,
                // `visitTime`, `createTime`, `updateTime`) are NOT NULL, and the boxed and String
                // fields allow NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeIconVO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isFolder` INTEGER NOT NULL, `weight` INTEGER, `url` TEXT, `action` INTEGER, `title` TEXT, `visitTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `uucolor` TEXT, `logoBase64` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // A single row under the fixed id 42 holds the identity hash; `INSERT OR REPLACE`
                // keeps it to one row if creation runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '167f51e310b96811eee882860ad8a02c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Reached on destructive migration, so every stored icon is lost; callbacks are
                // told only after the table is gone.
                _db.execSQL("DROP TABLE IF EXISTS `HomeIconVO`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is kept and the tracker set up before user callbacks run, so
                // callbacks see an initialised database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // Expected shape of the table: each `Column` gives name, type, not-null flag,
                // primary-key position (1 only for `id`, 0 otherwise) and no default; the capacity
                // 11 equals the column count.
                final HashMap<String, TableInfo.Column> _columnsHomeIconVO = new HashMap<String, TableInfo.Column>(11);
                _columnsHomeIconVO.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeIconVO.put("isFolder", new TableInfo.Column("isFolder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeIconVO.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeIconVO.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeIconVO.put("action", new TableInfo.Column("action", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeIconVO.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeIconVO.put("visitTime", new TableInfo.Column("visitTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeIconVO.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeIconVO.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeIconVO.put("uucolor", new TableInfo.Column("uucolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeIconVO.put("logoBase64", new TableInfo.Column("logoBase64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHomeIconVO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHomeIconVO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHomeIconVO = new TableInfo("HomeIconVO", _columnsHomeIconVO, _foreignKeysHomeIconVO, _indicesHomeIconVO);
                // The live table is read back and compared on columns, foreign keys and indices.
                // For example, a database missing the `url` column fails `equals`, and the open is
                // rejected with both descriptions in the message.
                final TableInfo _existingHomeIconVO = TableInfo.read(_db, "HomeIconVO");
                if (!_infoHomeIconVO.equals(_existingHomeIconVO)) {
                    return new RoomOpenHelper.ValidationResult(false, "HomeIconVO(com.obtezo.bbrowser.module.home.vo.HomeIconVO).\n"
                            + " Expected:\n" + _infoHomeIconVO + "\n"
                            + " Found:\n" + _existingHomeIconVO);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "167f51e310b96811eee882860ad8a02c", "ceebedf3f1ab7feacdda465024545d88");
        // The factory from the configuration decides the concrete helper; only the name and the
        // callback above are supplied here.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are declared, so only writes to `HomeIconVO` invalidate
        // observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HomeIconVO");
    }

    @Override
    public void clearAllTables() {
        // The delete blocks, so calling this on the main thread throws before anything is touched.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction so it either completes or rolls back as a whole.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `HomeIconVO`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and `VACUUM` run after `endTransaction` because SQLite refuses
            // `VACUUM` inside a transaction; `VACUUM` runs only when `runWalCheckpoint` returns
            // false.
            if (!RoomSqlUtil.runWalCheckpoint(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO declares no type converters, so its entry is an empty list.
        _typeConvertersMap.put(HomeIconDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public HomeIconDao homeIconVODao() {
        // Fast path without locking; the second null check inside the lock stops two racing
        // threads from each creating a DAO.
        if (_homeIconDao != null) {
            return _homeIconDao;
        } else {
            synchronized(this) {
                if(_homeIconDao == null) {
                    _homeIconDao = new HomeIconDao_Impl(this);
                }
                return _homeIconDao;
            }
        }
    }
}
