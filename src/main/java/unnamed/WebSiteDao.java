/*
 * A Room data-access object for per-site settings. It holds the database and two write adapters,
 * maps raw-query rows to WebSiteSetting objects column by column, and runs list and count queries
 * on a read-only connection that blocks the caller. fromRow tolerates partial projections, so a
 * query may select any subset of the columns.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;
import java.util.TreeMap;

/**
 * Room DAO of the web_site_setting table (WebSiteSetDB). Rows are inserted through insertAdapter
 * and updated through updateAdapter (see SaveTaskRunnable), read by host (DbTask), and queried,
 * counted and deleted through raw queries (EntityInserter.queryPage/deleteByIds).
 */
public final class WebSiteDao implements TableDao {
    public final AppDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityInserter updateAdapter;

    public WebSiteDao(AppDatabase database) {
        this.database = database;
        // Both adapters are chosen by their int variant, as QueryFunction is with 18 and 19 below.
        this.insertAdapter = new EntityInsertAdapter(15);
        this.updateAdapter = new EntityInserter(16);
    }

    /**
     * Maps the current row of a raw query. A column missing from the projection keeps the
     * WebSiteSetting default.
     */
    public static WebSiteSetting fromRow(SQLiteStatement statement) {
        // Starts from a default WebSiteSetting, so every column the projection leaves out keeps
        // the default value.
        WebSiteSetting setting = new WebSiteSetting();
        // One index variable is reused for each column in turn.
        int index;
        // columnIndexOf returns -1 when the projection lacks the column; each block below follows
        // the same rule.
        index = SQLiteStatementUtil.columnIndexOf(statement, "id");
        if (index != -1) {
            // The id is kept as a full long.
            setting.id = statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "host");
        if (index != -1) {
            setting.host = statement.getText(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "userAgentId");
        if (index != -1) {
            // userAgentId is nullable, and checking isNull first keeps SQL NULL from turning into
            // 0.
            setting.userAgentId = statement.isNull(index) ? null : Long.valueOf(statement.getLong(index));
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "pcMode");
        if (index != -1) {
            // Integer columns are read as long and narrowed to int, which keeps the low 32 bits: a
            // stored 1 stays 1.
            setting.pcMode = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "enableDownload");
        if (index != -1) {
            setting.enableDownload = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "pullDownRefresh");
        if (index != -1) {
            setting.pullDownRefresh = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "enableJavaScript");
        if (index != -1) {
            setting.enableJavaScript = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "imageLoadMode");
        if (index != -1) {
            setting.imageLoadMode = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "enableBlockAd");
        if (index != -1) {
            setting.enableBlockAd = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "adStrongStatus");
        if (index != -1) {
            setting.adStrongStatus = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "enableJsCode");
        if (index != -1) {
            setting.enableJsCode = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "clipBoard");
        if (index != -1) {
            setting.clipBoard = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "vibration");
        if (index != -1) {
            setting.vibration = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "autoplay");
        if (index != -1) {
            setting.autoplay = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "alertDialog");
        if (index != -1) {
            setting.alertDialog = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "startApp");
        if (index != -1) {
            setting.startApp = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "location");
        if (index != -1) {
            setting.location = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "voice");
        if (index != -1) {
            setting.voice = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "soundRecording");
        if (index != -1) {
            setting.soundRecording = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "camera");
        if (index != -1) {
            setting.camera = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "disableTpCookies");
        if (index != -1) {
            setting.disableTpCookies = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "ignoreSslErr");
        if (index != -1) {
            setting.ignoreSslErr = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "openDnt");
        if (index != -1) {
            setting.openDnt = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "saveHistory");
        if (index != -1) {
            setting.saveHistory = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "slideBack");
        if (index != -1) {
            setting.slideBack = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "createTime");
        if (index != -1) {
            // createTime and updateTime stay long with no narrowing, unlike the flag columns.
            setting.createTime = statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "updateTime");
        if (index != -1) {
            setting.updateTime = statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "newWebViewOpen");
        if (index != -1) {
            setting.newWebViewOpen = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "privateApi");
        if (index != -1) {
            setting.privateApi = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "colorMode");
        if (index != -1) {
            setting.colorMode = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "fullScreenMode");
        if (index != -1) {
            setting.fullScreenMode = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "scrollHideNavbar");
        if (index != -1) {
            setting.scrollHideNavbar = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "bottomNavbarEnable");
        if (index != -1) {
            setting.bottomNavbarEnable = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "topNavbarEnable");
        if (index != -1) {
            setting.topNavbarEnable = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "closeTab");
        if (index != -1) {
            setting.closeTab = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "newTabOpen");
        if (index != -1) {
            setting.newTabOpen = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "textZoom");
        if (index != -1) {
            // textZoom is narrowed to int like the flags.
            setting.textZoom = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "pcModeInitialScale");
        if (index != -1) {
            // pcModeInitialScale is stored as nullable text, so NULL stays null instead of
            // becoming an empty string.
            setting.pcModeInitialScale = statement.isNull(index) ? null : statement.getText(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "forceNewTabOpen");
        if (index != -1) {
            setting.forceNewTabOpen = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "forceZoom");
        if (index != -1) {
            setting.forceZoom = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "status");
        if (index != -1) {
            setting.status = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "pageRedirect");
        if (index != -1) {
            setting.pageRedirect = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "fillPass");
        if (index != -1) {
            setting.fillPass = (int) statement.getLong(index);
        }
        index = SQLiteStatementUtil.columnIndexOf(statement, "runBackground");
        if (index != -1) {
            setting.runBackground = (int) statement.getLong(index);
        }
        // Columns that are not in the projection are silently skipped; an empty projection yields
        // a default object.
        return setting;
    }

    @Override
    public final String getTableName() {
        // Must match the table name used in the SQL that callers build.
        return "web_site_setting";
    }

    @Override
    public final List query(SupportSQLiteQuery query) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        // The caller's query, with its SQL and bound arguments, is copied into Room's query type
        // and then turned into a raw query.
        RoomRawQuery prepared = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        // performBlocking runs on a read-only connection outside a transaction and blocks the
        // calling thread until the rows are mapped. Variant 18 is given this DAO, while the count
        // variant 19 is not.
        return (List) DBUtil.performBlocking(database, true, false, new QueryFunction(prepared.getSql(), prepared, this, 18));
    }

    @Override
    public final int count(SupportSQLiteQuery query) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomRawQuery prepared = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        // The count comes back as a Number and is narrowed with intValue, so a count of 5 returns
        // 5.
        return ((Number) DBUtil.performBlocking(database, true, false, new QueryFunction(prepared.getSql(), prepared, 19))).intValue();
    }
}
