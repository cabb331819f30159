/*
 * Implements Room's open callbacks for twelve SQLite databases in one class. Each constructor
 * takes a different generated database object, passes Room a schema version number and two hash
 * strings, and stores a selector from 0 to 11 in version. Every lifecycle method switches on that
 * selector, so one instance always creates, drops, opens and validates the same set of tables.
 * createAllTables issues the CREATE statements and records the first hash in room_master_table.
 * onValidateSchema rebuilds the expected TableInfo of each table and compares it with what
 * TableInfo.read finds on the live connection. Adding a database needs a new constructor and a
 * matching case in every switch, because any other selector falls into the default branches that
 * serve selector 11.
 */
package unnamed;

import bz.data.abp.AdblockDB_Impl;
import bz.download.DownloadRoomHelper_Impl;

import db.DB_Impl;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import module.bookmark_and_history.bookmark.room.BookmarkDB_Impl;
import module.bookmark_and_history.history.room.HistoryDB_Impl;
import module.fill.FillDB_Impl;
import module.gm.GmDB_Impl;
import module.home.localhome.room.HomeItemDB_Impl;
import module.search._SearchHisDB_Impl;
import module.searchengine.SearchEngineDB_Impl;
import module.ua.UaDB_Impl;
import module.webpage.website.WebSiteSetDB_Impl;

/** Open delegate shared by the app's databases; {@code version} selects which database's schema is handled. */
public final class RoomSchemaDelegate extends RoomOpenDelegate {
    /**
     * The generated database object given to the constructor. It is typed as AppDatabase so that
     * onOpen can call initInvalidationTracker on it whatever the concrete class is. It is final,
     * so a delegate never moves to another database after construction, and it always belongs to
     * the same constructor that fixed the selector.
     */
    public final AppDatabase database;
    /**
     * Selector from 0 to 11, set by whichever constructor was used; it is separate from the schema
     * version passed to super. It picks the case in every switch below. For example, the GmDB_Impl
     * constructor sets 5, so createAllTables builds gm_script and gm_kv, dropAllTables drops both,
     * and onValidateSchema goes to validateGmTables. Selector 11 has no case of its own and lands
     * in each default branch.
     */
    public final int version;

    /**
     * Each constructor pairs one database class with one selector. The int passed to super is the
     * schema version Room sees for that database, 2 here. The first string is the same value that
     * createAllTables writes into room_master_table for selector 0, and Room compares the stored
     * row against it when the database is opened.
     */
    public RoomSchemaDelegate(AdblockDB_Impl impl) {
        super(2, "64233bc8d5d62dcf1b4382eeb3300264", "ef8f059ca4e219f426fdd282d65e3e99");
        this.version = 0;
        this.database = impl;
    }

    /**
     * Bookmark database: schema version 2, selector 1, and a single table, bookmark, with no
     * indices.
     */
    public RoomSchemaDelegate(BookmarkDB_Impl impl) {
        super(2, "8d9f8f63157b861fb65fef95f956c991", "d615de1f96daefd90c7fb8bbfc05897f");
        this.version = 1;
        this.database = impl;
    }

    /**
     * Selector 2 covers the database that holds only backup_log, at schema version 1.
     */
    public RoomSchemaDelegate(DB_Impl impl) {
        super(1, "2308e4d7830f8221d00df75b6ab63005", "cce24eda424b5d07aed0d9ce4b107396");
        this.version = 2;
        this.database = impl;
    }

    /**
     * Download database at schema version 3. Selector 3 covers download_task and download_chunks,
     * which createAllTables, dropAllTables and onValidateSchema all handle as a pair.
     */
    public RoomSchemaDelegate(DownloadRoomHelper_Impl impl) {
        super(3, "13628547dc98f587946d3a5c4ce57b9e", "98df159cd6d800fa1aa6217d1392d7d2");
        this.version = 3;
        this.database = impl;
    }

    /**
     * Selector 4 covers fill_pass. Only this constructor sets 4, so the cast to FillDB_Impl in
     * onOpen's case 4 cannot fail.
     */
    public RoomSchemaDelegate(FillDB_Impl impl) {
        super(1, "9c3e73fdec2a7a59e769c73fbc28ba6c", "174477df25e8c97e9a218494b44a83bc");
        this.version = 4;
        this.database = impl;
    }

    /**
     * Schema version 1 and selector 5. Validation for its two tables is split out into
     * validateGmTables.
     */
    public RoomSchemaDelegate(GmDB_Impl impl) {
        super(1, "759a1f25565a6c9ee0e0747b450c216f", "fdeaec498f035ce68450a250424fe37a");
        this.version = 5;
        this.database = impl;
    }

    /**
     * Selector 6 covers the history table, at schema version 1.
     */
    public RoomSchemaDelegate(HistoryDB_Impl impl) {
        super(1, "cc21e23f3b9a62d9baf772dc30e040e0", "6ea65cbf6521ad79c423c82b82de9082");
        this.version = 6;
        this.database = impl;
    }

    /**
     * Selector 7 covers home_item, at schema version 1.
     */
    public RoomSchemaDelegate(HomeItemDB_Impl impl) {
        super(1, "d67baa280ae81122de038714d5f94b1a", "7a06dc2be4929fcab5751eb55d87bc73");
        this.version = 7;
        this.database = impl;
    }

    /**
     * Search engine database at schema version 4, the highest among these constructors. Selector 8
     * is validated through validateSearchEngineTable.
     */
    public RoomSchemaDelegate(SearchEngineDB_Impl impl) {
        super(4, "bec771d5355c5738a26fee6a79884fe5", "a35ee4ba5dee11782a8c35a8d0ba2667");
        this.version = 8;
        this.database = impl;
    }

    /**
     * Selector 9 covers user_agent and is validated through validateUserAgentTable.
     */
    public RoomSchemaDelegate(UaDB_Impl impl) {
        super(1, "0b03a6edff874d1d6649df7da2b7861c", "d6a1b9240ff4d9d83e6014976d07d31e");
        this.version = 9;
        this.database = impl;
    }

    /**
     * Selector 10 covers web_site_setting, at schema version 3. It is checked by
     * validateWebSiteSettingTable.
     */
    public RoomSchemaDelegate(WebSiteSetDB_Impl impl) {
        super(3, "28f52c5633d176c551db36b2cc8a8db3", "a3b0393b0c86fbd2bd918256a71f9de5");
        this.version = 10;
        this.database = impl;
    }

    /**
     * Selector 11 matches no explicit case, so every switch handles this database in its default
     * branch. Any other constructor given an unlisted selector would also be routed to
     * history_search. Only this constructor produces a value the onOpen default cast to
     * _SearchHisDB_Impl accepts.
     */
    public RoomSchemaDelegate(_SearchHisDB_Impl impl) {
        super(1, "7dd86444086e0f5b96fd88d8ed37cea1", "b9e3561fbdbb9ae4a0da315e1fb45d29");
        this.version = 11;
        this.database = impl;
    }

    /**
     * Creates the tables and indices of the selected database, then the room_master_table row that
     * Room uses to recognise the schema. Every statement uses IF NOT EXISTS, so running it where
     * some tables already exist adds only the missing ones instead of failing. Each branch inserts
     * the same hash its constructor passes to super. A table changed here needs the hash and the
     * matching onValidateSchema case changed with it, or the three fall out of step.
     */
    @Override
    public final void createAllTables(SQLiteConnection _db) {
        // Each case runs only the statements for one database; its tables never overlap with
        // another case's tables.
        switch (this.version) {
            case 0: {
                // Dereferences _db so that a null connection fails with NullPointerException
                // before any SQL runs. The same call opens the branches of the other methods.
                _db.getClass();
                // The id column is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when an
                // insert leaves it null. Columns declared without NOT NULL are matched in
                // onValidateSchema by Column entries with notNull=false.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `adblock_rule_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `url` TEXT, `homepage` TEXT, `prefixes` TEXT, `author` TEXT, `status` INTEGER, `ruleFileType` INTEGER, `ruleNum` INTEGER, `size` INTEGER, `lastUpdateTime` INTEGER, `filePath` TEXT)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_adblock_rule_file_title` ON `adblock_rule_file` (`title`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_adblock_rule_file_status` ON `adblock_rule_file` (`status`)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `adblock_custom_rule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `raw` TEXT, `createTime` INTEGER, `status` INTEGER)");
                // The UNIQUE index on raw makes a plain insert of a second custom rule with the
                // same raw text fail. The validator expects this index with unique=true, so
                // removing the keyword would make validation fail.
                SQLite.execSQL(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `idx_adblock_custom_rule_raw` ON `adblock_custom_rule` (`raw`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_adblock_custom_rule_status` ON `adblock_custom_rule` (`status`)");
                // Here raw is both NOT NULL and the declared primary key, unlike the INTEGER ids
                // elsewhere, so rows are keyed by their text. idx_adblock_rule_status_raw repeats
                // that uniqueness as a named index, and validation also expects it.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `adblock_rule_status` (`raw` TEXT NOT NULL, `status` INTEGER NOT NULL, `num` INTEGER NOT NULL, PRIMARY KEY(`raw`))");
                SQLite.execSQL(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `idx_adblock_rule_status_raw` ON `adblock_rule_status` (`raw`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_adblock_rule_status_status` ON `adblock_rule_status` (`status`)");
                // Each branch creates room_master_table after its entity tables. Because id is the
                // primary key, the INSERT OR REPLACE on the next line keeps one row at id 42 and
                // does not add a row on each run.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64233bc8d5d62dcf1b4382eeb3300264')");
                break;
            }
            case 1: {
                _db.getClass();
                // bookmark has no indices, so case 1 of onValidateSchema passes an empty index
                // set. Adding a CREATE INDEX here needs a matching TableInfo.Index there.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isFolder` INTEGER, `weight` INTEGER, `url` TEXT, `title` TEXT, `visitTime` INTEGER, `createTime` INTEGER, `updateTime` INTEGER, `delFlag` INTEGER, `sync` INTEGER, `lastSyncTime` INTEGER, `bid` TEXT, `pbid` TEXT, `path` TEXT, `logoBase64` TEXT)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d9f8f63157b861fb65fef95f956c991')");
                break;
            }
            case 2: {
                _db.getClass();
                // Every backup_log column is NOT NULL, including the AUTOINCREMENT id. That is why
                // case 2 of onValidateSchema builds each Column with notNull=true, while
                // bookmark's id, declared without NOT NULL, uses false.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `backup_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2308e4d7830f8221d00df75b6ab63005')");
                break;
            }
            case 3: {
                _db.getClass();
                // Of the seventeen download_task columns, only requestBody and errMsg may be null.
                // Validation mirrors this with notNull=false on exactly those two.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `download_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fullPath` TEXT NOT NULL, `weight` INTEGER NOT NULL, `requestMethod` TEXT NOT NULL, `requestBody` TEXT, `requestHeadMap` TEXT NOT NULL, `taskId` TEXT NOT NULL, `contentLength` INTEGER NOT NULL, `acceptRanges` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `nowWriteNum` INTEGER NOT NULL, `threadNum` INTEGER NOT NULL, `downloadStatus` INTEGER NOT NULL, `downloadType` INTEGER NOT NULL, `errMsg` TEXT)");
                // download_chunks stores jobId as a plain INTEGER with no FOREIGN KEY clause.
                // SQLite therefore does not tie chunk rows to download_task rows, and the
                // validator's foreign key set stays empty.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `download_chunks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jobId` INTEGER NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `size` INTEGER NOT NULL, `nowSeek` INTEGER NOT NULL)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13628547dc98f587946d3a5c4ce57b9e')");
                break;
            }
            case 4: {
                _db.getClass();
                // fill_pass gets seven indices in the statements that follow, all non-unique. Each
                // must exist with the same name, column list and order for validation case 4 to
                // pass.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `fill_pass` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `host` TEXT, `url` TEXT, `username` TEXT, `password` TEXT, `remark` TEXT, `sort` INTEGER, `createTime` INTEGER, `updateTime` INTEGER)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_fill_pass_host` ON `fill_pass` (`host`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_fill_pass_url` ON `fill_pass` (`url`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_fill_pass_username` ON `fill_pass` (`username`)");
                // Two-column index. Validation lists it as columns [host, username] with orders
                // [ASC, ASC], one order entry per column.
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_fill_pass_host_username` ON `fill_pass` (`host`, `username`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_fill_pass_sort` ON `fill_pass` (`sort`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_fill_pass_createTime` ON `fill_pass` (`createTime`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_fill_pass_updateTime` ON `fill_pass` (`updateTime`)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c3e73fdec2a7a59e769c73fbc28ba6c')");
                break;
            }
            case 5: {
                _db.getClass();
                // require and resource are BLOB columns; every other gm_script column is TEXT or
                // INTEGER. validateGmTables expects the type string BLOB for those two.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `gm_script` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `weight` INTEGER, `enabled` INTEGER, `sno` TEXT, `createTime` INTEGER, `updateTime` INTEGER, `checkUpTime` INTEGER, `installUrl` TEXT, `name` TEXT, `icon` TEXT, `author` TEXT, `namespace` TEXT, `version` TEXT, `homepageURL` TEXT, `supportURL` TEXT, `downloadURL` TEXT, `updateURL` TEXT, `license` TEXT, `description` TEXT, `metaStr` TEXT, `codePath` TEXT, `runat` TEXT, `include` TEXT, `exclude` TEXT, `connect` TEXT, `grant` TEXT, `match` TEXT, `require` BLOB, `resource` BLOB, `updateSet` INTEGER, `matchSet` TEXT, `runatSet` TEXT, `includeSet` TEXT, `excludeSet` TEXT, `connectSet` TEXT, `connectBlackSet` TEXT)");
                SQLite.execSQL(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `idx_gm_script_sno` ON `gm_script` (`sno`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_gm_script_name_namespace` ON `gm_script` (`name`, `namespace`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_gm_script_namespace` ON `gm_script` (`namespace`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_gm_script_createTime` ON `gm_script` (`createTime`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_gm_script_updateTime` ON `gm_script` (`updateTime`)");
                // Descending index on weight. Validation encodes it as the order list [DESC], so
                // the sort direction is part of the schema check.
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_gm_script_weight_desc` ON `gm_script` (`weight` DESC)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `gm_kv` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sno` TEXT, `k` TEXT, `v` BLOB)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_gm_kv_sno` ON `gm_kv` (`sno`)");
                // Unique over the pair (sno, k): a key may repeat under different sno values but
                // not within one. idx_gm_kv_sno, on sno alone, is created separately and is not
                // unique.
                SQLite.execSQL(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `idx_gm_kv_sno_k` ON `gm_kv` (`sno`, `k`)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '759a1f25565a6c9ee0e0747b450c216f')");
                break;
            }
            case 6: {
                _db.getClass();
                // In history only visitTime, createTime and updateTime are NOT NULL, and case 6 of
                // validation sets notNull=true on exactly those three.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `weight` INTEGER, `url` TEXT, `title` TEXT, `sameDayStr` TEXT, `visitTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `logoBase64` TEXT)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc21e23f3b9a62d9baf772dc30e040e0')");
                break;
            }
            case 7: {
                _db.getClass();
                // In home_item, createTime and updateTime are the only NOT NULL columns; the other
                // sixteen are nullable and validated with notNull=false.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `home_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `weight` INTEGER, `title` TEXT, `url` TEXT, `bgColor` TEXT, `fontColor` TEXT, `logoUrl` TEXT, `iconType` INTEGER, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `bid` TEXT, `pbid` TEXT, `isFolder` INTEGER, `ext` TEXT, `itemType` INTEGER, `width` INTEGER, `height` INTEGER, `spanSize` INTEGER)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd67baa280ae81122de038714d5f94b1a')");
                break;
            }
            case 8: {
                _db.getClass();
                // engineType is the only NOT NULL column of search_engine, and
                // validateSearchEngineTable marks it notNull=true.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `search_engine` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `remark` TEXT, `url` TEXT, `urlListStr` TEXT, `icon` TEXT, `sno` TEXT, `engineType` INTEGER NOT NULL, `createTime` INTEGER, `updateTime` INTEGER, `categoryId` INTEGER, `weight` INTEGER)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bec771d5355c5738a26fee6a79884fe5')");
                break;
            }
            case 9: {
                _db.getClass();
                // user_agent gets six indices, and only the first, on sno, is unique. The order of
                // the CREATE INDEX statements does not affect validation, which collects indices
                // in a set and compares them by set equality.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `user_agent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `weight` INTEGER, `enabled` INTEGER, `sno` TEXT, `createTime` INTEGER, `platform` TEXT, `updateTime` INTEGER, `name` TEXT, `icon` TEXT, `description` TEXT, `ua` TEXT)");
                SQLite.execSQL(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `idx_user_agent_sno` ON `user_agent` (`sno`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_user_agent_enabled` ON `user_agent` (`enabled`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_user_agent_name` ON `user_agent` (`name`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_user_agent_weight_desc` ON `user_agent` (`weight` DESC)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_user_agent_createTime` ON `user_agent` (`createTime`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `idx_user_agent_updateTime` ON `user_agent` (`updateTime`)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b03a6edff874d1d6649df7da2b7861c')");
                break;
            }
            case 10: {
                _db.getClass();
                // host is NOT NULL and, through the next statement, unique, so there is at most
                // one settings row per host. userAgentId and pcModeInitialScale are the only
                // nullable columns.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `web_site_setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `host` TEXT NOT NULL, `userAgentId` INTEGER, `pcMode` INTEGER NOT NULL, `enableDownload` INTEGER NOT NULL, `pullDownRefresh` INTEGER NOT NULL, `enableJavaScript` INTEGER NOT NULL, `imageLoadMode` INTEGER NOT NULL, `enableBlockAd` INTEGER NOT NULL, `adStrongStatus` INTEGER NOT NULL, `enableJsCode` INTEGER NOT NULL, `clipBoard` INTEGER NOT NULL, `vibration` INTEGER NOT NULL, `autoplay` INTEGER NOT NULL, `alertDialog` INTEGER NOT NULL, `startApp` INTEGER NOT NULL, `location` INTEGER NOT NULL, `voice` INTEGER NOT NULL, `soundRecording` INTEGER NOT NULL, `camera` INTEGER NOT NULL, `disableTpCookies` INTEGER NOT NULL, `ignoreSslErr` INTEGER NOT NULL, `openDnt` INTEGER NOT NULL, `saveHistory` INTEGER NOT NULL, `slideBack` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `newWebViewOpen` INTEGER NOT NULL, `privateApi` INTEGER NOT NULL, `colorMode` INTEGER NOT NULL, `fullScreenMode` INTEGER NOT NULL, `scrollHideNavbar` INTEGER NOT NULL, `bottomNavbarEnable` INTEGER NOT NULL, `topNavbarEnable` INTEGER NOT NULL, `closeTab` INTEGER NOT NULL, `newTabOpen` INTEGER NOT NULL, `textZoom` INTEGER NOT NULL, `pcModeInitialScale` TEXT, `forceNewTabOpen` INTEGER NOT NULL, `forceZoom` INTEGER NOT NULL, `status` INTEGER NOT NULL, `pageRedirect` INTEGER NOT NULL, `fillPass` INTEGER NOT NULL, `runBackground` INTEGER NOT NULL)");
                // This index uses the index_ prefix instead of the idx_ prefix of the other
                // indices. validateWebSiteSettingTable looks for this exact name, so the two must
                // change together.
                SQLite.execSQL(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_web_site_setting_host` ON `web_site_setting` (`host`)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28f52c5633d176c551db36b2cc8a8db3')");
                break;
            }
            // Reached only for selector 11, from the _SearchHisDB_Impl constructor, because no
            // constructor assigns any other value outside 0 to 10.
            default: {
                _db.getClass();
                // history_search requires incrNum, createTime and updateTime; keywords and the two
                // logo columns may be null.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `history_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `weight` INTEGER, `keywords` TEXT, `incrNum` INTEGER NOT NULL, `logoStr` TEXT, `logoPath` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7dd86444086e0f5b96fd88d8ed37cea1')");
                break;
            }
        }
    }

    /**
     * Drops the entity tables of the selected database. SQLite removes a table's indices along
     * with it, so no DROP INDEX is needed. room_master_table is left in place; if createAllTables
     * runs next, its INSERT OR REPLACE rewrites that row.
     */
    @Override
    public final void dropAllTables(SQLiteConnection _db) {
        // Each branch drops exactly the tables that the same case of createAllTables creates.
        switch (this.version) {
            case 0: {
                _db.getClass();
                // IF EXISTS turns each drop into a no-op for a table that was never created, so
                // the branch also works on a partly built database.
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `adblock_rule_file`");
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `adblock_custom_rule`");
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `adblock_rule_status`");
                break;
            }
            case 1: {
                _db.getClass();
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `bookmark`");
                break;
            }
            case 2: {
                _db.getClass();
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `backup_log`");
                break;
            }
            case 3: {
                _db.getClass();
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `download_task`");
                // No foreign key links the two download tables, so the order of these two drops
                // does not matter.
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `download_chunks`");
                break;
            }
            case 4: {
                _db.getClass();
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `fill_pass`");
                break;
            }
            case 5: {
                _db.getClass();
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `gm_script`");
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `gm_kv`");
                break;
            }
            case 6: {
                _db.getClass();
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `history`");
                break;
            }
            case 7: {
                _db.getClass();
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `home_item`");
                break;
            }
            case 8: {
                _db.getClass();
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `search_engine`");
                break;
            }
            case 9: {
                _db.getClass();
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `user_agent`");
                break;
            }
            case 10: {
                _db.getClass();
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `web_site_setting`");
                break;
            }
            // The default branch again covers selector 11 and drops history_search.
            default: {
                _db.getClass();
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `history_search`");
                break;
            }
        }
    }

    /**
     * Does no work for any selector: each case only dereferences _db, so its only effect is a
     * NullPointerException on a null connection. Steps that must run before one database migrates
     * belong in that database's case.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection _db) {
        switch (this.version) {
            case 0: {
                _db.getClass();
                break;
            }
            case 1: {
                _db.getClass();
                break;
            }
            case 2: {
                _db.getClass();
                break;
            }
            case 3: {
                _db.getClass();
                break;
            }
            case 4: {
                _db.getClass();
                break;
            }
            case 5: {
                _db.getClass();
                break;
            }
            case 6: {
                _db.getClass();
                break;
            }
            case 7: {
                _db.getClass();
                break;
            }
            case 8: {
                _db.getClass();
                break;
            }
            case 9: {
                _db.getClass();
                break;
            }
            case 10: {
                _db.getClass();
                break;
            }
            default: {
                _db.getClass();
                break;
            }
        }
    }

    /**
     * Every branch ends by passing the opened connection to initInvalidationTracker on the stored
     * database object, so tracking starts the same way for all twelve databases. The database
     * object is always the one given to the constructor that fixed the selector, so each case
     * reaches the matching database.
     */
    @Override
    public final void onOpen(SQLiteConnection _db) {
        switch (this.version) {
            case 0: {
                AppDatabase appDatabase = this.database;
                _db.getClass();
                int schemaVersion = AdblockDB_Impl.schemaVersion;
                // The tracker is initialised on the connection Room just opened and passed in, not
                // on a new connection.
                appDatabase.initInvalidationTracker(_db);
                break;
            }
            case 1: {
                AppDatabase appDatabase = this.database;
                _db.getClass();
                int schemaVersion = BookmarkDB_Impl.VERSION;
                appDatabase.initInvalidationTracker(_db);
                break;
            }
            case 2: {
                AppDatabase appDatabase = this.database;
                _db.getClass();
                int schemaVersion = DB_Impl.ZERO;
                appDatabase.initInvalidationTracker(_db);
                break;
            }
            case 3: {
                AppDatabase appDatabase = this.database;
                _db.getClass();
                int schemaVersion = DownloadRoomHelper_Impl._schemaVersion;
                appDatabase.initInvalidationTracker(_db);
                break;
            }
            // Only this case and the default cast database to its concrete class. Selector 4 comes
            // only from the FillDB_Impl constructor, so the cast holds.
            case 4: {
                ((FillDB_Impl) this.database).initInvalidationTracker(_db);
                break;
            }
            case 5: {
                AppDatabase appDatabase = this.database;
                _db.getClass();
                int schemaVersion = GmDB_Impl.schemaVersion;
                appDatabase.initInvalidationTracker(_db);
                break;
            }
            case 6: {
                AppDatabase appDatabase = this.database;
                _db.getClass();
                int schemaVersion = HistoryDB_Impl.schemaVersion;
                appDatabase.initInvalidationTracker(_db);
                break;
            }
            case 7: {
                AppDatabase appDatabase = this.database;
                _db.getClass();
                int schemaVersion = HomeItemDB_Impl.VERSION;
                appDatabase.initInvalidationTracker(_db);
                break;
            }
            case 8: {
                AppDatabase appDatabase = this.database;
                _db.getClass();
                int schemaVersion = SearchEngineDB_Impl.version;
                appDatabase.initInvalidationTracker(_db);
                break;
            }
            case 9: {
                AppDatabase appDatabase = this.database;
                _db.getClass();
                int schemaVersion = UaDB_Impl.version;
                appDatabase.initInvalidationTracker(_db);
                break;
            }
            case 10: {
                AppDatabase appDatabase = this.database;
                _db.getClass();
                int schemaVersion = WebSiteSetDB_Impl.$stable;
                appDatabase.initInvalidationTracker(_db);
                break;
            }
            // Selector 11 comes only from the _SearchHisDB_Impl constructor, so this cast holds as
            // well.
            default: {
                ((_SearchHisDB_Impl) this.database).initInvalidationTracker(_db);
                break;
            }
        }
    }

    /**
     * Like onPreMigrate, this does nothing in any case apart from the null dereference of _db.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection _db) {
        switch (this.version) {
            case 0: {
                _db.getClass();
                break;
            }
            case 1: {
                _db.getClass();
                break;
            }
            case 2: {
                _db.getClass();
                break;
            }
            case 3: {
                _db.getClass();
                break;
            }
            case 4: {
                _db.getClass();
                break;
            }
            case 5: {
                _db.getClass();
                break;
            }
            case 6: {
                _db.getClass();
                break;
            }
            case 7: {
                _db.getClass();
                break;
            }
            case 8: {
                _db.getClass();
                break;
            }
            case 9: {
                _db.getClass();
                break;
            }
            case 10: {
                _db.getClass();
                break;
            }
            default: {
                _db.getClass();
                break;
            }
        }
    }

    /**
     * Every case calls DBUtil.dropFtsSyncTriggers on the new database, so the twelve branches
     * behave the same. None of the schemas in createAllTables declares a virtual FTS table, so the
     * result does not depend on which database is selected.
     */
    @Override
    public final void onCreate(SQLiteConnection _db) {
        switch (this.version) {
            case 0: {
                _db.getClass();
                // Removes any FTS content-sync triggers on this connection; it runs right after
                // the tables are created, before the database is used.
                DBUtil.dropFtsSyncTriggers(_db);
                break;
            }
            case 1: {
                _db.getClass();
                DBUtil.dropFtsSyncTriggers(_db);
                break;
            }
            case 2: {
                _db.getClass();
                DBUtil.dropFtsSyncTriggers(_db);
                break;
            }
            case 3: {
                _db.getClass();
                DBUtil.dropFtsSyncTriggers(_db);
                break;
            }
            case 4: {
                _db.getClass();
                DBUtil.dropFtsSyncTriggers(_db);
                break;
            }
            case 5: {
                _db.getClass();
                DBUtil.dropFtsSyncTriggers(_db);
                break;
            }
            case 6: {
                _db.getClass();
                DBUtil.dropFtsSyncTriggers(_db);
                break;
            }
            case 7: {
                _db.getClass();
                DBUtil.dropFtsSyncTriggers(_db);
                break;
            }
            case 8: {
                _db.getClass();
                DBUtil.dropFtsSyncTriggers(_db);
                break;
            }
            case 9: {
                _db.getClass();
                DBUtil.dropFtsSyncTriggers(_db);
                break;
            }
            case 10: {
                _db.getClass();
                DBUtil.dropFtsSyncTriggers(_db);
                break;
            }
            default: {
                _db.getClass();
                DBUtil.dropFtsSyncTriggers(_db);
                break;
            }
        }
    }

    /**
     * Rebuilds the expected schema of each table the selected database owns, reads the actual
     * schema from _db, and compares the two. Returns ValidationResult(true, null) when all
     * tables match. Otherwise it returns the first mismatch as a message with false.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection _db) {
        // Assigned exactly once on every path through the switch, before the single return at the
        // end. The break statements inside the nested if/else leave the whole switch, not just the
        // inner block.
        RoomOpenDelegate.ValidationResult result;
        // Cases 5, 8, 9 and 10 call private helpers that return their result directly; the other
        // cases build their TableInfo objects inline.
        switch (this.version) {
            case 0: {
                _db.getClass();
                // A LinkedHashMap keeps the columns in declaration order, so the Expected dump in
                // a failure message follows the CREATE statement. Map equality ignores order, so
                // the order does not affect the match.
                Map map = new LinkedHashMap();
                // The Column arguments are name, declared type, notNull, primary key position and
                // default value. id gets position 1 because it is the only primary key column;
                // every other column in this table uses 0.
                map.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
                map.put("title", new TableInfo.Column("title", "TEXT", false, 0, (String) null, 1));
                map.put("url", new TableInfo.Column("url", "TEXT", false, 0, (String) null, 1));
                map.put("homepage", new TableInfo.Column("homepage", "TEXT", false, 0, (String) null, 1));
                map.put("prefixes", new TableInfo.Column("prefixes", "TEXT", false, 0, (String) null, 1));
                map.put("author", new TableInfo.Column("author", "TEXT", false, 0, (String) null, 1));
                map.put("status", new TableInfo.Column("status", "INTEGER", false, 0, (String) null, 1));
                map.put("ruleFileType", new TableInfo.Column("ruleFileType", "INTEGER", false, 0, (String) null, 1));
                map.put("ruleNum", new TableInfo.Column("ruleNum", "INTEGER", false, 0, (String) null, 1));
                map.put("size", new TableInfo.Column("size", "INTEGER", false, 0, (String) null, 1));
                map.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", false, 0, (String) null, 1));
                map.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, (String) null, 1));
                // The first set is the table's foreign keys and stays empty, since no CREATE
                // statement declares any. The second set collects the indices.
                Set set = new LinkedHashSet();
                Set set2 = new LinkedHashSet();
                // The Index arguments are name, unique flag, column list and one sort order per
                // column. These two entries match the CREATE INDEX statements of case 0 in
                // createAllTables.
                set2.add(new TableInfo.Index("idx_adblock_rule_file_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
                set2.add(new TableInfo.Index("idx_adblock_rule_file_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
                TableInfo tableInfo = new TableInfo("adblock_rule_file", map, set, set2);
                // Reads the live table's columns, foreign keys and indices from this connection. A
                // difference in any column or index makes the equals check below false.
                TableInfo read = TableInfo.read(_db, "adblock_rule_file");
                // The three adblock tables are checked in order, and each later table is read only
                // if the earlier ones matched. For example, if adblock_custom_rule lacks the
                // unique index on raw, the result is false with its message, and
                // adblock_rule_status is never read.
                if (tableInfo.equals(read)) {
                    Map map2 = new LinkedHashMap();
                    map2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
                    map2.put("raw", new TableInfo.Column("raw", "TEXT", false, 0, (String) null, 1));
                    map2.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, (String) null, 1));
                    map2.put("status", new TableInfo.Column("status", "INTEGER", false, 0, (String) null, 1));
                    Set set3 = new LinkedHashSet();
                    Set set4 = new LinkedHashSet();
                    set4.add(new TableInfo.Index("idx_adblock_custom_rule_raw", true, Arrays.asList("raw"), Arrays.asList("ASC")));
                    set4.add(new TableInfo.Index("idx_adblock_custom_rule_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
                    TableInfo tableInfo2 = new TableInfo("adblock_custom_rule", map2, set3, set4);
                    TableInfo read2 = TableInfo.read(_db, "adblock_custom_rule");
                    if (tableInfo2.equals(read2)) {
                        Map map3 = new LinkedHashMap();
                        // raw has notNull=true and primary key position 1, matching PRIMARY
                        // KEY(`raw`) with NOT NULL. status and num are NOT NULL but are not key
                        // columns, so they use position 0.
                        map3.put("raw", new TableInfo.Column("raw", "TEXT", true, 1, (String) null, 1));
                        map3.put("status", new TableInfo.Column("status", "INTEGER", true, 0, (String) null, 1));
                        map3.put("num", new TableInfo.Column("num", "INTEGER", true, 0, (String) null, 1));
                        Set set5 = new LinkedHashSet();
                        Set set6 = new LinkedHashSet();
                        set6.add(new TableInfo.Index("idx_adblock_rule_status_raw", true, Arrays.asList("raw"), Arrays.asList("ASC")));
                        set6.add(new TableInfo.Index("idx_adblock_rule_status_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
                        TableInfo tableInfo3 = new TableInfo("adblock_rule_status", map3, set5, set6);
                        TableInfo read3 = TableInfo.read(_db, "adblock_rule_status");
                        if (tableInfo3.equals(read3)) {
                            // A success result carries a null message; only a false result carries
                            // text.
                            result = new RoomOpenDelegate.ValidationResult(true, (String) null);
                            break;
                        } else {
                            // The failure text names the table and, in parentheses, the class name
                            // written in this literal. It then dumps both the Expected and the
                            // Found TableInfo, so the differing column or index can be spotted.
                            result = new RoomOpenDelegate.ValidationResult(false, "adblock_rule_status(bz.data.abp.RuleStatus).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                            break;
                        }
                    } else {
                        result = new RoomOpenDelegate.ValidationResult(false, "adblock_custom_rule(bz.data.abp.CustomRule).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                        break;
                    }
                } else {
                    result = new RoomOpenDelegate.ValidationResult(false, "adblock_rule_file(bz.data.abp.RuleFile).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                    break;
                }
            }
            // Single-table check for bookmark. Both the foreign key set and the index set are
            // empty.
            case 1: {
                _db.getClass();
                Map map = new LinkedHashMap();
                map.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
                map.put("isFolder", new TableInfo.Column("isFolder", "INTEGER", false, 0, (String) null, 1));
                map.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, (String) null, 1));
                map.put("url", new TableInfo.Column("url", "TEXT", false, 0, (String) null, 1));
                map.put("title", new TableInfo.Column("title", "TEXT", false, 0, (String) null, 1));
                map.put("visitTime", new TableInfo.Column("visitTime", "INTEGER", false, 0, (String) null, 1));
                map.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, (String) null, 1));
                map.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, (String) null, 1));
                map.put("delFlag", new TableInfo.Column("delFlag", "INTEGER", false, 0, (String) null, 1));
                map.put("sync", new TableInfo.Column("sync", "INTEGER", false, 0, (String) null, 1));
                map.put("lastSyncTime", new TableInfo.Column("lastSyncTime", "INTEGER", false, 0, (String) null, 1));
                map.put("bid", new TableInfo.Column("bid", "TEXT", false, 0, (String) null, 1));
                map.put("pbid", new TableInfo.Column("pbid", "TEXT", false, 0, (String) null, 1));
                map.put("path", new TableInfo.Column("path", "TEXT", false, 0, (String) null, 1));
                map.put("logoBase64", new TableInfo.Column("logoBase64", "TEXT", false, 0, (String) null, 1));
                Set set = new LinkedHashSet();
                Set set2 = new LinkedHashSet();
                TableInfo tableInfo = new TableInfo("bookmark", map, set, set2);
                TableInfo read = TableInfo.read(_db, "bookmark");
                if (tableInfo.equals(read)) {
                    result = new RoomOpenDelegate.ValidationResult(true, (String) null);
                    break;
                } else {
                    result = new RoomOpenDelegate.ValidationResult(false, "bookmark(module.bookmark_and_history.bookmark.room.Bookmark).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                    break;
                }
            }
            case 2: {
                _db.getClass();
                Map map = new LinkedHashMap();
                // backup_log declares NOT NULL on every column, so each Column here, id included,
                // has notNull=true.
                map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                map.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, (String) null, 1));
                map.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, (String) null, 1));
                map.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String) null, 1));
                map.put("path", new TableInfo.Column("path", "TEXT", true, 0, (String) null, 1));
                map.put("size", new TableInfo.Column("size", "INTEGER", true, 0, (String) null, 1));
                map.put("type", new TableInfo.Column("type", "INTEGER", true, 0, (String) null, 1));
                Set set = new LinkedHashSet();
                Set set2 = new LinkedHashSet();
                TableInfo tableInfo = new TableInfo("backup_log", map, set, set2);
                TableInfo read = TableInfo.read(_db, "backup_log");
                if (tableInfo.equals(read)) {
                    result = new RoomOpenDelegate.ValidationResult(true, (String) null);
                    break;
                } else {
                    result = new RoomOpenDelegate.ValidationResult(false, "backup_log(db.model.BackupLog).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                    break;
                }
            }
            case 3: {
                _db.getClass();
                Map map = new LinkedHashMap();
                map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                map.put("url", new TableInfo.Column("url", "TEXT", true, 0, (String) null, 1));
                map.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, (String) null, 1));
                map.put("fullPath", new TableInfo.Column("fullPath", "TEXT", true, 0, (String) null, 1));
                map.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, (String) null, 1));
                map.put("requestMethod", new TableInfo.Column("requestMethod", "TEXT", true, 0, (String) null, 1));
                // requestBody and errMsg are the only nullable download_task columns, so they
                // alone use notNull=false.
                map.put("requestBody", new TableInfo.Column("requestBody", "TEXT", false, 0, (String) null, 1));
                map.put("requestHeadMap", new TableInfo.Column("requestHeadMap", "TEXT", true, 0, (String) null, 1));
                map.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, (String) null, 1));
                map.put("contentLength", new TableInfo.Column("contentLength", "INTEGER", true, 0, (String) null, 1));
                map.put("acceptRanges", new TableInfo.Column("acceptRanges", "INTEGER", true, 0, (String) null, 1));
                map.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, (String) null, 1));
                map.put("nowWriteNum", new TableInfo.Column("nowWriteNum", "INTEGER", true, 0, (String) null, 1));
                map.put("threadNum", new TableInfo.Column("threadNum", "INTEGER", true, 0, (String) null, 1));
                map.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", true, 0, (String) null, 1));
                map.put("downloadType", new TableInfo.Column("downloadType", "INTEGER", true, 0, (String) null, 1));
                map.put("errMsg", new TableInfo.Column("errMsg", "TEXT", false, 0, (String) null, 1));
                Set set = new LinkedHashSet();
                Set set2 = new LinkedHashSet();
                TableInfo tableInfo = new TableInfo("download_task", map, set, set2);
                TableInfo read = TableInfo.read(_db, "download_task");
                // This test is negated: a mismatch returns at once, and download_chunks is checked
                // only in the else branch.
                if (!tableInfo.equals(read)) {
                    result = new RoomOpenDelegate.ValidationResult(false, "download_task(bz.download.DownloadJob).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                    break;
                } else {
                    Map map2 = new LinkedHashMap();
                    map2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                    map2.put("jobId", new TableInfo.Column("jobId", "INTEGER", true, 0, (String) null, 1));
                    map2.put("start", new TableInfo.Column("start", "INTEGER", true, 0, (String) null, 1));
                    map2.put("end", new TableInfo.Column("end", "INTEGER", true, 0, (String) null, 1));
                    map2.put("size", new TableInfo.Column("size", "INTEGER", true, 0, (String) null, 1));
                    map2.put("nowSeek", new TableInfo.Column("nowSeek", "INTEGER", true, 0, (String) null, 1));
                    Set set3 = new LinkedHashSet();
                    Set set4 = new LinkedHashSet();
                    TableInfo tableInfo2 = new TableInfo("download_chunks", map2, set3, set4);
                    TableInfo read2 = TableInfo.read(_db, "download_chunks");
                    if (tableInfo2.equals(read2)) {
                        result = new RoomOpenDelegate.ValidationResult(true, (String) null);
                        break;
                    } else {
                        result = new RoomOpenDelegate.ValidationResult(false, "download_chunks(bz.download.Chunks).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                        break;
                    }
                }
            }
            case 4: {
                _db.getClass();
                Map map = new LinkedHashMap();
                map.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
                map.put("host", new TableInfo.Column("host", "TEXT", false, 0, (String) null, 1));
                map.put("url", new TableInfo.Column("url", "TEXT", false, 0, (String) null, 1));
                map.put("username", new TableInfo.Column("username", "TEXT", false, 0, (String) null, 1));
                map.put("password", new TableInfo.Column("password", "TEXT", false, 0, (String) null, 1));
                map.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, (String) null, 1));
                map.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, (String) null, 1));
                map.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, (String) null, 1));
                map.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, (String) null, 1));
                Set set = new LinkedHashSet();
                Set set2 = new LinkedHashSet();
                // The seven fill_pass indices follow, all with unique=false. Each name must match
                // a CREATE INDEX in case 4 of createAllTables.
                set2.add(new TableInfo.Index("idx_fill_pass_host", false, Arrays.asList("host"), Arrays.asList("ASC")));
                set2.add(new TableInfo.Index("idx_fill_pass_url", false, Arrays.asList("url"), Arrays.asList("ASC")));
                set2.add(new TableInfo.Index("idx_fill_pass_username", false, Arrays.asList("username"), Arrays.asList("ASC")));
                // Two columns with two orders: the lists line up by position, so host and username
                // are both ascending.
                set2.add(new TableInfo.Index("idx_fill_pass_host_username", false, Arrays.asList("host", "username"), Arrays.asList("ASC", "ASC")));
                set2.add(new TableInfo.Index("idx_fill_pass_sort", false, Arrays.asList("sort"), Arrays.asList("ASC")));
                set2.add(new TableInfo.Index("idx_fill_pass_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
                set2.add(new TableInfo.Index("idx_fill_pass_updateTime", false, Arrays.asList("updateTime"), Arrays.asList("ASC")));
                TableInfo tableInfo = new TableInfo("fill_pass", map, set, set2);
                TableInfo read = TableInfo.read(_db, "fill_pass");
                if (tableInfo.equals(read)) {
                    result = new RoomOpenDelegate.ValidationResult(true, (String) null);
                    break;
                } else {
                    result = new RoomOpenDelegate.ValidationResult(false, "fill_pass(module.fill.FillPass).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                    break;
                }
            }
            case 5: {
                // Validation for gm_script and gm_kv lives in validateGmTables, which returns its
                // result directly.
                result = validateGmTables(_db);
                break;
            }
            case 6: {
                _db.getClass();
                Map map = new LinkedHashMap();
                map.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
                map.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, (String) null, 1));
                map.put("url", new TableInfo.Column("url", "TEXT", false, 0, (String) null, 1));
                map.put("title", new TableInfo.Column("title", "TEXT", false, 0, (String) null, 1));
                map.put("sameDayStr", new TableInfo.Column("sameDayStr", "TEXT", false, 0, (String) null, 1));
                // visitTime, createTime and updateTime are notNull=true to match NOT NULL in
                // history; the other columns use false.
                map.put("visitTime", new TableInfo.Column("visitTime", "INTEGER", true, 0, (String) null, 1));
                map.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, (String) null, 1));
                map.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, (String) null, 1));
                map.put("logoBase64", new TableInfo.Column("logoBase64", "TEXT", false, 0, (String) null, 1));
                Set set = new LinkedHashSet();
                Set set2 = new LinkedHashSet();
                TableInfo tableInfo = new TableInfo("history", map, set, set2);
                TableInfo read = TableInfo.read(_db, "history");
                if (tableInfo.equals(read)) {
                    result = new RoomOpenDelegate.ValidationResult(true, (String) null);
                    break;
                } else {
                    result = new RoomOpenDelegate.ValidationResult(false, "history(module.bookmark_and_history.history.room.History).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                    break;
                }
            }
            case 7: {
                _db.getClass();
                Map map = new LinkedHashMap();
                map.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
                map.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, (String) null, 1));
                map.put("title", new TableInfo.Column("title", "TEXT", false, 0, (String) null, 1));
                map.put("url", new TableInfo.Column("url", "TEXT", false, 0, (String) null, 1));
                map.put("bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0, (String) null, 1));
                map.put("fontColor", new TableInfo.Column("fontColor", "TEXT", false, 0, (String) null, 1));
                map.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, (String) null, 1));
                map.put("iconType", new TableInfo.Column("iconType", "INTEGER", false, 0, (String) null, 1));
                // createTime and updateTime are the only notNull=true columns of home_item,
                // matching its CREATE statement.
                map.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, (String) null, 1));
                map.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, (String) null, 1));
                map.put("bid", new TableInfo.Column("bid", "TEXT", false, 0, (String) null, 1));
                map.put("pbid", new TableInfo.Column("pbid", "TEXT", false, 0, (String) null, 1));
                map.put("isFolder", new TableInfo.Column("isFolder", "INTEGER", false, 0, (String) null, 1));
                map.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, (String) null, 1));
                map.put("itemType", new TableInfo.Column("itemType", "INTEGER", false, 0, (String) null, 1));
                map.put("width", new TableInfo.Column("width", "INTEGER", false, 0, (String) null, 1));
                map.put("height", new TableInfo.Column("height", "INTEGER", false, 0, (String) null, 1));
                map.put("spanSize", new TableInfo.Column("spanSize", "INTEGER", false, 0, (String) null, 1));
                Set set = new LinkedHashSet();
                Set set2 = new LinkedHashSet();
                TableInfo tableInfo = new TableInfo("home_item", map, set, set2);
                TableInfo read = TableInfo.read(_db, "home_item");
                if (tableInfo.equals(read)) {
                    result = new RoomOpenDelegate.ValidationResult(true, (String) null);
                    break;
                } else {
                    result = new RoomOpenDelegate.ValidationResult(false, "home_item(module.home.localhome.vo.HomeIcon).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                    break;
                }
            }
            case 8: {
                // search_engine has a single table and no indices; validateSearchEngineTable does
                // the check.
                result = validateSearchEngineTable(_db);
                break;
            }
            case 9: {
                // validateUserAgentTable checks the one user_agent table and its six indices.
                result = validateUserAgentTable(_db);
                break;
            }
            case 10: {
                // The wide web_site_setting table is checked in validateWebSiteSettingTable.
                result = validateWebSiteSettingTable(_db);
                break;
            }
            // The default branch reaches history_search only through selector 11.
            default: {
                _db.getClass();
                Map map = new LinkedHashMap();
                map.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
                map.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, (String) null, 1));
                map.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, (String) null, 1));
                // incrNum is the first NOT NULL column in history_search; createTime and
                // updateTime follow it.
                map.put("incrNum", new TableInfo.Column("incrNum", "INTEGER", true, 0, (String) null, 1));
                map.put("logoStr", new TableInfo.Column("logoStr", "TEXT", false, 0, (String) null, 1));
                map.put("logoPath", new TableInfo.Column("logoPath", "TEXT", false, 0, (String) null, 1));
                map.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, (String) null, 1));
                map.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, (String) null, 1));
                Set set = new LinkedHashSet();
                Set set2 = new LinkedHashSet();
                TableInfo tableInfo = new TableInfo("history_search", map, set, set2);
                TableInfo read = TableInfo.read(_db, "history_search");
                if (tableInfo.equals(read)) {
                    result = new RoomOpenDelegate.ValidationResult(true, (String) null);
                    break;
                } else {
                    result = new RoomOpenDelegate.ValidationResult(false, "history_search(module.search.SearchHis).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                    break;
                }
            }
        }
        // Single exit for the inline cases and the helper calls alike.
        return result;
    }

    /**
     * Validates web_site_setting for selector 10 the same way the inline cases do, and returns as
     * soon as the result is known. Of its 44 columns, 42 are notNull=true and only userAgentId and
     * pcModeInitialScale are nullable.
     */
    private final RoomOpenDelegate.ValidationResult validateWebSiteSettingTable(SQLiteConnection _db) {
        _db.getClass();
        Map map = new LinkedHashMap();
        map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
        map.put("host", new TableInfo.Column("host", "TEXT", true, 0, (String) null, 1));
        map.put("userAgentId", new TableInfo.Column("userAgentId", "INTEGER", false, 0, (String) null, 1));
        map.put("pcMode", new TableInfo.Column("pcMode", "INTEGER", true, 0, (String) null, 1));
        map.put("enableDownload", new TableInfo.Column("enableDownload", "INTEGER", true, 0, (String) null, 1));
        map.put("pullDownRefresh", new TableInfo.Column("pullDownRefresh", "INTEGER", true, 0, (String) null, 1));
        map.put("enableJavaScript", new TableInfo.Column("enableJavaScript", "INTEGER", true, 0, (String) null, 1));
        map.put("imageLoadMode", new TableInfo.Column("imageLoadMode", "INTEGER", true, 0, (String) null, 1));
        map.put("enableBlockAd", new TableInfo.Column("enableBlockAd", "INTEGER", true, 0, (String) null, 1));
        map.put("adStrongStatus", new TableInfo.Column("adStrongStatus", "INTEGER", true, 0, (String) null, 1));
        map.put("enableJsCode", new TableInfo.Column("enableJsCode", "INTEGER", true, 0, (String) null, 1));
        map.put("clipBoard", new TableInfo.Column("clipBoard", "INTEGER", true, 0, (String) null, 1));
        map.put("vibration", new TableInfo.Column("vibration", "INTEGER", true, 0, (String) null, 1));
        map.put("autoplay", new TableInfo.Column("autoplay", "INTEGER", true, 0, (String) null, 1));
        map.put("alertDialog", new TableInfo.Column("alertDialog", "INTEGER", true, 0, (String) null, 1));
        map.put("startApp", new TableInfo.Column("startApp", "INTEGER", true, 0, (String) null, 1));
        map.put("location", new TableInfo.Column("location", "INTEGER", true, 0, (String) null, 1));
        map.put("voice", new TableInfo.Column("voice", "INTEGER", true, 0, (String) null, 1));
        map.put("soundRecording", new TableInfo.Column("soundRecording", "INTEGER", true, 0, (String) null, 1));
        map.put("camera", new TableInfo.Column("camera", "INTEGER", true, 0, (String) null, 1));
        map.put("disableTpCookies", new TableInfo.Column("disableTpCookies", "INTEGER", true, 0, (String) null, 1));
        map.put("ignoreSslErr", new TableInfo.Column("ignoreSslErr", "INTEGER", true, 0, (String) null, 1));
        map.put("openDnt", new TableInfo.Column("openDnt", "INTEGER", true, 0, (String) null, 1));
        map.put("saveHistory", new TableInfo.Column("saveHistory", "INTEGER", true, 0, (String) null, 1));
        map.put("slideBack", new TableInfo.Column("slideBack", "INTEGER", true, 0, (String) null, 1));
        map.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, (String) null, 1));
        map.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, (String) null, 1));
        map.put("newWebViewOpen", new TableInfo.Column("newWebViewOpen", "INTEGER", true, 0, (String) null, 1));
        map.put("privateApi", new TableInfo.Column("privateApi", "INTEGER", true, 0, (String) null, 1));
        map.put("colorMode", new TableInfo.Column("colorMode", "INTEGER", true, 0, (String) null, 1));
        map.put("fullScreenMode", new TableInfo.Column("fullScreenMode", "INTEGER", true, 0, (String) null, 1));
        map.put("scrollHideNavbar", new TableInfo.Column("scrollHideNavbar", "INTEGER", true, 0, (String) null, 1));
        map.put("bottomNavbarEnable", new TableInfo.Column("bottomNavbarEnable", "INTEGER", true, 0, (String) null, 1));
        map.put("topNavbarEnable", new TableInfo.Column("topNavbarEnable", "INTEGER", true, 0, (String) null, 1));
        map.put("closeTab", new TableInfo.Column("closeTab", "INTEGER", true, 0, (String) null, 1));
        map.put("newTabOpen", new TableInfo.Column("newTabOpen", "INTEGER", true, 0, (String) null, 1));
        map.put("textZoom", new TableInfo.Column("textZoom", "INTEGER", true, 0, (String) null, 1));
        // pcModeInitialScale, a TEXT column among integers, is nullable like userAgentId. Every
        // other column in this map is notNull=true.
        map.put("pcModeInitialScale", new TableInfo.Column("pcModeInitialScale", "TEXT", false, 0, (String) null, 1));
        map.put("forceNewTabOpen", new TableInfo.Column("forceNewTabOpen", "INTEGER", true, 0, (String) null, 1));
        map.put("forceZoom", new TableInfo.Column("forceZoom", "INTEGER", true, 0, (String) null, 1));
        map.put("status", new TableInfo.Column("status", "INTEGER", true, 0, (String) null, 1));
        map.put("pageRedirect", new TableInfo.Column("pageRedirect", "INTEGER", true, 0, (String) null, 1));
        map.put("fillPass", new TableInfo.Column("fillPass", "INTEGER", true, 0, (String) null, 1));
        map.put("runBackground", new TableInfo.Column("runBackground", "INTEGER", true, 0, (String) null, 1));
        Set set = new LinkedHashSet();
        Set set2 = new LinkedHashSet();
        // Unique single-column index on host named index_web_site_setting_host, matching the
        // CREATE UNIQUE INDEX in case 10 of createAllTables.
        set2.add(new TableInfo.Index("index_web_site_setting_host", true, Arrays.asList("host"), Arrays.asList("ASC")));
        TableInfo tableInfo = new TableInfo("web_site_setting", map, set, set2);
        TableInfo read = TableInfo.read(_db, "web_site_setting");
        // A match returns success with a null message; the next line is reached only on a
        // mismatch.
        if (tableInfo.equals(read)) {
            return new RoomOpenDelegate.ValidationResult(true, (String) null);
        }
        // The message uses the same layout as the inline cases: table, class name in parentheses,
        // then the Expected and Found dumps.
        return new RoomOpenDelegate.ValidationResult(false, "web_site_setting(module.webpage.website.WebSiteSetting).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
    }

    /**
     * Checks gm_script and then gm_kv for selector 5 and returns the first mismatch. gm_kv is read
     * only when gm_script matched, so a failing gm_script hides the state of gm_kv.
     */
    private final RoomOpenDelegate.ValidationResult validateGmTables(SQLiteConnection _db) {
        _db.getClass();
        Map map = new LinkedHashMap();
        map.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
        map.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, (String) null, 1));
        map.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, (String) null, 1));
        map.put("sno", new TableInfo.Column("sno", "TEXT", false, 0, (String) null, 1));
        map.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, (String) null, 1));
        map.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, (String) null, 1));
        map.put("checkUpTime", new TableInfo.Column("checkUpTime", "INTEGER", false, 0, (String) null, 1));
        map.put("installUrl", new TableInfo.Column("installUrl", "TEXT", false, 0, (String) null, 1));
        map.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String) null, 1));
        map.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, (String) null, 1));
        map.put("author", new TableInfo.Column("author", "TEXT", false, 0, (String) null, 1));
        map.put("namespace", new TableInfo.Column("namespace", "TEXT", false, 0, (String) null, 1));
        map.put("version", new TableInfo.Column("version", "TEXT", false, 0, (String) null, 1));
        map.put("homepageURL", new TableInfo.Column("homepageURL", "TEXT", false, 0, (String) null, 1));
        map.put("supportURL", new TableInfo.Column("supportURL", "TEXT", false, 0, (String) null, 1));
        map.put("downloadURL", new TableInfo.Column("downloadURL", "TEXT", false, 0, (String) null, 1));
        map.put("updateURL", new TableInfo.Column("updateURL", "TEXT", false, 0, (String) null, 1));
        map.put("license", new TableInfo.Column("license", "TEXT", false, 0, (String) null, 1));
        map.put("description", new TableInfo.Column("description", "TEXT", false, 0, (String) null, 1));
        map.put("metaStr", new TableInfo.Column("metaStr", "TEXT", false, 0, (String) null, 1));
        map.put("codePath", new TableInfo.Column("codePath", "TEXT", false, 0, (String) null, 1));
        map.put("runat", new TableInfo.Column("runat", "TEXT", false, 0, (String) null, 1));
        map.put("include", new TableInfo.Column("include", "TEXT", false, 0, (String) null, 1));
        map.put("exclude", new TableInfo.Column("exclude", "TEXT", false, 0, (String) null, 1));
        map.put("connect", new TableInfo.Column("connect", "TEXT", false, 0, (String) null, 1));
        map.put("grant", new TableInfo.Column("grant", "TEXT", false, 0, (String) null, 1));
        map.put("match", new TableInfo.Column("match", "TEXT", false, 0, (String) null, 1));
        // require and resource are the only BLOB columns of gm_script, so their type string must
        // stay BLOB to match the CREATE statement.
        map.put("require", new TableInfo.Column("require", "BLOB", false, 0, (String) null, 1));
        map.put("resource", new TableInfo.Column("resource", "BLOB", false, 0, (String) null, 1));
        map.put("updateSet", new TableInfo.Column("updateSet", "INTEGER", false, 0, (String) null, 1));
        map.put("matchSet", new TableInfo.Column("matchSet", "TEXT", false, 0, (String) null, 1));
        map.put("runatSet", new TableInfo.Column("runatSet", "TEXT", false, 0, (String) null, 1));
        map.put("includeSet", new TableInfo.Column("includeSet", "TEXT", false, 0, (String) null, 1));
        map.put("excludeSet", new TableInfo.Column("excludeSet", "TEXT", false, 0, (String) null, 1));
        map.put("connectSet", new TableInfo.Column("connectSet", "TEXT", false, 0, (String) null, 1));
        map.put("connectBlackSet", new TableInfo.Column("connectBlackSet", "TEXT", false, 0, (String) null, 1));
        Set set = new LinkedHashSet();
        Set set2 = new LinkedHashSet();
        // gm_script has six indices, and only idx_gm_script_sno is unique. Names, uniqueness,
        // column lists and orders must all match case 5 of createAllTables.
        set2.add(new TableInfo.Index("idx_gm_script_sno", true, Arrays.asList("sno"), Arrays.asList("ASC")));
        set2.add(new TableInfo.Index("idx_gm_script_name_namespace", false, Arrays.asList("name", "namespace"), Arrays.asList("ASC", "ASC")));
        set2.add(new TableInfo.Index("idx_gm_script_namespace", false, Arrays.asList("namespace"), Arrays.asList("ASC")));
        set2.add(new TableInfo.Index("idx_gm_script_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        set2.add(new TableInfo.Index("idx_gm_script_updateTime", false, Arrays.asList("updateTime"), Arrays.asList("ASC")));
        // weight is indexed descending, so the order list holds DESC rather than ASC.
        set2.add(new TableInfo.Index("idx_gm_script_weight_desc", false, Arrays.asList("weight"), Arrays.asList("DESC")));
        TableInfo tableInfo = new TableInfo("gm_script", map, set, set2);
        TableInfo read = TableInfo.read(_db, "gm_script");
        // Returns at once on a gm_script mismatch, so gm_kv is left unread.
        if (!tableInfo.equals(read)) {
            return new RoomOpenDelegate.ValidationResult(false, "gm_script(module.gm.GmScript).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        Map map2 = new LinkedHashMap();
        map2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
        map2.put("sno", new TableInfo.Column("sno", "TEXT", false, 0, (String) null, 1));
        map2.put("k", new TableInfo.Column("k", "TEXT", false, 0, (String) null, 1));
        map2.put("v", new TableInfo.Column("v", "BLOB", false, 0, (String) null, 1));
        Set set3 = new LinkedHashSet();
        Set set4 = new LinkedHashSet();
        set4.add(new TableInfo.Index("idx_gm_kv_sno", false, Arrays.asList("sno"), Arrays.asList("ASC")));
        // Unique over the pair (sno, k) with two ascending orders, matching idx_gm_kv_sno_k. The
        // single-column idx_gm_kv_sno on the line above is non-unique.
        set4.add(new TableInfo.Index("idx_gm_kv_sno_k", true, Arrays.asList("sno", "k"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo2 = new TableInfo("gm_kv", map2, set3, set4);
        TableInfo read2 = TableInfo.read(_db, "gm_kv");
        // Both gm tables matched, so the database validates.
        if (tableInfo2.equals(read2)) {
            return new RoomOpenDelegate.ValidationResult(true, (String) null);
        }
        return new RoomOpenDelegate.ValidationResult(false, "gm_kv(module.gm.GmKv).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
    }

    /**
     * Checks search_engine alone for selector 8. The table has no indices, so both sets stay
     * empty.
     */
    private final RoomOpenDelegate.ValidationResult validateSearchEngineTable(SQLiteConnection _db) {
        _db.getClass();
        Map map = new LinkedHashMap();
        map.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
        map.put("title", new TableInfo.Column("title", "TEXT", false, 0, (String) null, 1));
        map.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, (String) null, 1));
        map.put("url", new TableInfo.Column("url", "TEXT", false, 0, (String) null, 1));
        map.put("urlListStr", new TableInfo.Column("urlListStr", "TEXT", false, 0, (String) null, 1));
        map.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, (String) null, 1));
        map.put("sno", new TableInfo.Column("sno", "TEXT", false, 0, (String) null, 1));
        // engineType is the only column with notNull=true, matching the one NOT NULL in the
        // search_engine CREATE statement.
        map.put("engineType", new TableInfo.Column("engineType", "INTEGER", true, 0, (String) null, 1));
        map.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, (String) null, 1));
        map.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, (String) null, 1));
        map.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, (String) null, 1));
        map.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, (String) null, 1));
        Set set = new LinkedHashSet();
        Set set2 = new LinkedHashSet();
        TableInfo tableInfo = new TableInfo("search_engine", map, set, set2);
        TableInfo read = TableInfo.read(_db, "search_engine");
        if (tableInfo.equals(read)) {
            return new RoomOpenDelegate.ValidationResult(true, (String) null);
        }
        // Reached only on a mismatch; the message names search_engine and the class name written
        // in this literal.
        return new RoomOpenDelegate.ValidationResult(false, "search_engine(bz.data.searchengine.SearchEngine).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
    }

    /**
     * Checks user_agent for selector 9 against eleven nullable columns and six indices, and
     * returns success only if all of them match.
     */
    private final RoomOpenDelegate.ValidationResult validateUserAgentTable(SQLiteConnection _db) {
        _db.getClass();
        Map map = new LinkedHashMap();
        map.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
        map.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, (String) null, 1));
        map.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, (String) null, 1));
        map.put("sno", new TableInfo.Column("sno", "TEXT", false, 0, (String) null, 1));
        map.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, (String) null, 1));
        map.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, (String) null, 1));
        map.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, (String) null, 1));
        map.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String) null, 1));
        map.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, (String) null, 1));
        map.put("description", new TableInfo.Column("description", "TEXT", false, 0, (String) null, 1));
        map.put("ua", new TableInfo.Column("ua", "TEXT", false, 0, (String) null, 1));
        Set set = new LinkedHashSet();
        Set set2 = new LinkedHashSet();
        // Only the sno index is unique; the other five indices on the following lines use
        // unique=false.
        set2.add(new TableInfo.Index("idx_user_agent_sno", true, Arrays.asList("sno"), Arrays.asList("ASC")));
        set2.add(new TableInfo.Index("idx_user_agent_enabled", false, Arrays.asList("enabled"), Arrays.asList("ASC")));
        set2.add(new TableInfo.Index("idx_user_agent_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        // A descending index on weight, recorded as the order list [DESC].
        set2.add(new TableInfo.Index("idx_user_agent_weight_desc", false, Arrays.asList("weight"), Arrays.asList("DESC")));
        set2.add(new TableInfo.Index("idx_user_agent_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        set2.add(new TableInfo.Index("idx_user_agent_updateTime", false, Arrays.asList("updateTime"), Arrays.asList("ASC")));
        TableInfo tableInfo = new TableInfo("user_agent", map, set, set2);
        TableInfo read = TableInfo.read(_db, "user_agent");
        if (tableInfo.equals(read)) {
            return new RoomOpenDelegate.ValidationResult(true, (String) null);
        }
        // The failure message dumps the Expected and Found TableInfo so that a missing or renamed
        // index stands out.
        return new RoomOpenDelegate.ValidationResult(false, "user_agent(bz.data.ua.UserAgent).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
    }
}
