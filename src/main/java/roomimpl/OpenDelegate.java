/*
 * Creates, drops and opens the tables of one of two module databases, chosen by kind; any other
 * kind does nothing in every callback. onOpen hands the open database to the matching helper, so
 * database must be an instance of that helper.
 */
package roomimpl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.obtezo.bbrowser.module.admark.room.AdMarkRoomHelper;
import com.obtezo.bbrowser.module.javascript.room.JavaScriptRoomHelper;

import dao.JavaScriptDao;

/**
 * Open delegate of the module databases built on RoomOpenHelper: kind selects the database whose
 * tables it creates and drops (2: JavaScriptRoomHelper's java_script table; 8: AdMarkRoomHelper's
 * AdMarkVO table), schema version 1.
 */
public final class OpenDelegate extends RoomOpenHelper.Delegate {
    private final RoomDatabase database;
    private final int kind;

    /**
     * The byte argument is ignored, so both constructors behave the same.
     */
    public OpenDelegate(RoomDatabase database, int kind, byte unused) {
        super(1);
        this.database = database;
        this.kind = kind;
    }

    public OpenDelegate(RoomDatabase database, int kind) {
        this(database, kind, (byte) 0);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        if (kind == 2) {
            StringBuilder columns = new StringBuilder("`id` INTEGER PRIMARY KEY AUTOINCREMENT");
            // The first name in COLUMNS is skipped because the key column is written as id, and
            // the other columns get no type. For example, [x, name] yields `id` INTEGER PRIMARY
            // KEY AUTOINCREMENT, `name`.
            for (int i = 1; i < JavaScriptDao.COLUMNS.length; i++) columns.append(", `").append(JavaScriptDao.COLUMNS[i]).append('`');
            db.execSQL("CREATE TABLE IF NOT EXISTS `java_script` (" + columns + ")");
        }
        if (kind == 8) {
            // IF NOT EXISTS lets this run on an existing file. createTime, updateTime and
            // enableStatus are NOT NULL, so inserts must supply them.
            db.execSQL("CREATE TABLE IF NOT EXISTS `AdMarkVO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `url` TEXT, `host` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `remark` TEXT, `querySelect` TEXT, `abpRule` TEXT, `weight` INTEGER, `enableStatus` INTEGER NOT NULL)");
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        if (kind == 2) {
            db.execSQL("DROP TABLE IF EXISTS `java_script`");
        }
        if (kind == 8) {
            db.execSQL("DROP TABLE IF EXISTS `AdMarkVO`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        if (kind == 2) {
            ((JavaScriptRoomHelper) database).opened(db);
        }
        if (kind == 8) {
            ((AdMarkRoomHelper) database).opened(db);
        }
    }
}
