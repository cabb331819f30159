/*
 * Rebuilds every user table of a Room database during a version step, using only the current
 * schema. migrate lists the tables, drops their explicit indexes and renames each table aside. The
 * schema delegate chosen by kind then creates the current tables. Finally each renamed table's
 * rows are copied into its new table and the renamed table is dropped. The SupportSQLiteDatabase
 * entry wraps the database in a connection, so both entries share one path.
 */
package unnamed;

import androidx.room.driver.SupportSQLiteConnection;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import bz.data.abp.AdblockDB_Impl;
import bz.download.DownloadRoomHelper_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Upgrades a database file from one schema version to the next (AdblockDB 1 to 2: kind 0; the
 * download database 1 to 2 and 2 to 3: kinds 2 and 3). Only the current schema is known (the
 * tables and indexes RoomSchemaDelegate creates), so the step brings every table to it: each
 * existing table is set aside, the current tables and indexes are created, the rows are copied
 * back column by column (a column the old table lacks takes its default: the column's DEFAULT,
 * NULL when it may be null, else 0, '' or an empty blob by its type), and the old table is
 * dropped. Tables the current schema no longer has are kept as they are.
 */
public final class VersionMigration extends Migration {
    /**
     * Appended to each old table's name while the new table is created, so t becomes
     * t_before_migration.
     */
    private static final String OLD_SUFFIX = "_before_migration";
    public final int kind;

    public VersionMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    /** The step a migration triple (start, end, kind) names (SearchEngineDB's ComposeUtils triples). */
    public static VersionMigration of(IntTriple step) {
        return new VersionMigration(step.start, step.end, step.depth);
    }

    /** The delegate that creates this database's current tables. */
    private RoomSchemaDelegate currentSchema() {
        // kind picks the database: 0 Adblock, 4 and 5 search engine, 6 and 7 website settings, and
        // any other kind the download database.
        if (this.kind == 0) {
            return new RoomSchemaDelegate((AdblockDB_Impl) null);
        }
        if (this.kind == 6 || this.kind == 7) {
            // The website-settings database (WebSiteSetDB) 1 to 2 and 2 to 3.
            return new RoomSchemaDelegate((module.webpage.website.WebSiteSetDB_Impl) null);
        }
        if (this.kind == 4 || this.kind == 5) {
            // The search-engine database (SearchEngineDB) 2 to 3 and 3 to 4.
            return new RoomSchemaDelegate((module.searchengine.SearchEngineDB_Impl) null);
        }
        return new RoomSchemaDelegate((DownloadRoomHelper_Impl) null);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // Wraps the old API's database in a connection so both entries run the same steps.
        migrate(new SupportSQLiteConnection(db));
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        List<String> tables = new ArrayList<>();
        // Excludes SQLite's internal tables and the Room and Android metadata tables, which the
        // copy must not touch.
        SQLiteStatement statement = connection.prepare("select name from sqlite_master where type = 'table'"
                + " and name not like 'sqlite_%' and name not in ('room_master_table', 'android_metadata')");
        // All names are read before any rename, so renaming cannot disturb this listing; finally
        // closes the statement even on failure.
        try {
            while (statement.step()) {
                tables.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        for (String table : tables) {
            // Indexes keep their names when their table is renamed, so they are dropped first;
            // otherwise creating the current schema's indexes of the same names would fail.
            for (String index : indexesOf(connection, table)) {
                SQLite.execSQL(connection, "DROP INDEX IF EXISTS `" + index + "`");
            }
            SQLite.execSQL(connection, "ALTER TABLE `" + table + "` RENAME TO `" + table + OLD_SUFFIX + "`");
        }
        currentSchema().createAllTables(connection);
        for (String table : tables) {
            String old = table + OLD_SUFFIX;
            Map<String, String[]> newColumns = columnsOf(connection, table);
            // table_info returns no rows for a table that the current schema did not create, so an
            // empty map means the table is gone from the schema.
            if (newColumns.isEmpty()) {
                // No longer part of the schema: the table is left as it was.
                SQLite.execSQL(connection, "ALTER TABLE `" + old + "` RENAME TO `" + table + "`");
                continue;
            }
            Map<String, String[]> oldColumns = columnsOf(connection, old);
            StringBuilder names = new StringBuilder();
            StringBuilder values = new StringBuilder();
            for (Map.Entry<String, String[]> column : newColumns.entrySet()) {
                String name = column.getKey();
                String[] info = column.getValue();
                String value;
                // For each new column, in table order, the value is chosen in this order: the old
                // column if it exists, else the column's DEFAULT expression as written, else NULL
                // when the column allows it, else an empty value by type. Old columns that the new
                // table lacks are dropped.
                if (oldColumns.containsKey(name)) {
                    value = "`" + name + "`";
                } else if (info[2] != null) {
                    value = info[2];
                } else if (!"1".equals(info[1])) {
                    value = "NULL";
                } else {
                    value = emptyValueOf(info[0]);
                }
                if (names.length() > 0) {
                    names.append(',');
                    values.append(',');
                }
                names.append('`').append(name).append('`');
                values.append(value);
            }
            // Example: old (id, name) and new (id, name, flag INTEGER NOT NULL, note TEXT) give
            // INSERT INTO `t` (`id`,`name`,`flag`,`note`) SELECT `id`,`name`,0,NULL FROM
            // `t_before_migration`.
            SQLite.execSQL(connection, "INSERT INTO `" + table + "` (" + names + ") SELECT " + values + " FROM `" + old + "`");
            SQLite.execSQL(connection, "DROP TABLE `" + old + "`");
        }
    }

    private static List<String> indexesOf(SQLiteConnection connection, String table) {
        List<String> indexes = new ArrayList<>();
        // sql is null only for indexes SQLite makes for UNIQUE or PRIMARY KEY constraints, which
        // cannot be dropped, so only explicit indexes are listed.
        SQLiteStatement statement = connection.prepare("select name from sqlite_master where type = 'index' and tbl_name = ? and sql is not null");
        try {
            statement.bindText(1, table);
            while (statement.step()) {
                indexes.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        return indexes;
    }

    /** Column name -> {type, notnull ("1" or "0"), default expression or null}, in column order. */
    private static Map<String, String[]> columnsOf(SQLiteConnection connection, String table) {
        Map<String, String[]> columns = new LinkedHashMap<>();
        SQLiteStatement statement = connection.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            while (statement.step()) {
                String name = statement.getText(1);
                // table_info columns are cid, name, type, notnull, dflt_value and pk; a missing
                // type reads as an empty string.
                String type = statement.isNull(2) ? "" : statement.getText(2);
                String notNull = String.valueOf(statement.getLong(3));
                String defaultValue = statement.isNull(4) ? null : statement.getText(4);
                columns.put(name, new String[]{type, notNull, defaultValue});
            }
        } finally {
            statement.close();
        }
        return columns;
    }

    /** The empty value of a NOT NULL column of this type. */
    private static String emptyValueOf(String type) {
        String upper = type.toUpperCase(java.util.Locale.ROOT);
        // Substrings are checked in this order, so BIGINT or FLOAT gives 0, BLOB gives an empty
        // blob literal, and TEXT or an empty type gives an empty string.
        if (upper.contains("INT") || upper.contains("REAL") || upper.contains("NUM") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return "0";
        }
        if (upper.contains("BLOB")) {
            return "x''";
        }
        return "''";
    }
}
