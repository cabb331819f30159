/*
 * Carries the download database's schema through Room's open helper. It creates the table and
 * Room's identity row, drops the table, checks its columns on open, and relays each stage to the
 * database's registered callbacks. onOpen must publish the connection before any callback runs.
 */
package storage;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.obtezo.bbrowser.module.download.room.DownloadRoomHelper_Impl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The schema of DownloadRoomHelper (version 1): the download_info table that DownloadDao_Impl
 * reads and writes, created, dropped and checked on open; the database's callbacks are told.
 */
public final class RoomSchemaDelegate extends RoomOpenHelper.Delegate {
    private static final String TABLE = "download_info";
    private static final List<String> COLUMNS = Arrays.asList("id", "fileName", "filePath", "url", "userAgent",
            "contentDisposition", "mimetype", "contentLength", "createTime", "updateTime", "taskId", "progress");

    private final DownloadRoomHelper_Impl database;

    public RoomSchemaDelegate(DownloadRoomHelper_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `download_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `fileName` TEXT, `filePath` TEXT, `url` TEXT, `userAgent` TEXT, `contentDisposition` TEXT, `mimetype` TEXT, `contentLength` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `taskId` TEXT, `progress` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room compares this stored hash with the one it expects when it opens the file; INSERT OR
        // REPLACE keeps a single row when the table is created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88bd9964ee55897d6fa798d27a59aad7')");
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `download_info`");
        List<RoomDatabase.Callback> callbacks = DownloadRoomHelper_Impl.getCallbacksOnDrop(database);
        // The callback list may be null when none are registered, so each relay checks it first.
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        List<RoomDatabase.Callback> callbacks = DownloadRoomHelper_Impl.getCallbacksOnCreate(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker started before the callbacks run,
        // so a callback that queries finds the database ready.
        DownloadRoomHelper_Impl.setDatabase(database, db);
        DownloadRoomHelper_Impl.initInvalidationTracker(database, db);
        List<RoomDatabase.Callback> callbacks = DownloadRoomHelper_Impl.getCallbacksOnOpen(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Room's utility drops the full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
    }

    @NonNull
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        TableInfo existing = TableInfo.read(db, TABLE);
        // Only column names are compared, as sets; order, types and nullability are not checked. A
        // column changed from TEXT to INTEGER passes, an extra column fails, and a missing table
        // reads as no columns and fails.
        if (!existing.columns.keySet().equals(new HashSet<>(COLUMNS))) {
            // The message lists the names actually found, for example download_info columns: [id,
            // fileName, ...].
            return new RoomOpenHelper.ValidationResult(false, TABLE + " columns: " + existing.columns.keySet());
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
