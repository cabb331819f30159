/*
 * Stores and loads home-screen items in the home_item table through Room. Reads call
 * DBUtil.performBlocking as read-only without a transaction, and writes call it as non-read-only
 * inside a transaction; each call blocks the calling thread until its task returns. cursorToItem
 * turns one result row into a CachedPage. createItem fills in defaults and validates before
 * inserting, and after an insert it walks the tabs of every TabManager2 so that visible
 * LocalHomeController pages reload their items.
 */
package unnamed;
import kotlin.text.StringsKt;

import kotlin.Result;

import androidx.room.util.DBUtil;

import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import android.graphics.Color;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HomeItemRepository implements TableDao {
    public final AppDatabase database;
    public final EntityInsertAdapter homeCache;
    public final EntityInserter idCache;
    public final EntityInserter pathCache;

    public HomeItemRepository(AppDatabase database) {
        this.database = database;
        this.homeCache = new EntityInsertAdapter(9);
        this.idCache = new EntityInserter(9);
        this.pathCache = new EntityInserter(10);
    }

    /**
     * Maps one row to a CachedPage by column name, so a query that selects only some columns still
     * works: an absent column (index -1) leaves its field at the CachedPage default. Column and
     * field names differ; for example id goes to createdAt, weight to updatedAt, bgColor to uuid,
     * logoUrl to favicon, bid to groupName, pbid to sizeKey and ext to path. SQL NULL becomes a
     * Java null.
     */
    public static CachedPage cursorToItem(SQLiteStatement statement) {
        int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
        int weightIndex = SQLiteStatementUtil.getColumnIndex(statement, "weight");
        int titleIndex = SQLiteStatementUtil.getColumnIndex(statement, "title");
        int urlIndex = SQLiteStatementUtil.getColumnIndex(statement, "url");
        int bgColorIndex = SQLiteStatementUtil.getColumnIndex(statement, "bgColor");
        int fontColorIndex = SQLiteStatementUtil.getColumnIndex(statement, "fontColor");
        int logoUrlIndex = SQLiteStatementUtil.getColumnIndex(statement, "logoUrl");
        int iconTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "iconType");
        int createTimeIndex = SQLiteStatementUtil.getColumnIndex(statement, "createTime");
        int updateTimeIndex = SQLiteStatementUtil.getColumnIndex(statement, "updateTime");
        int bidIndex = SQLiteStatementUtil.getColumnIndex(statement, "bid");
        int pbidIndex = SQLiteStatementUtil.getColumnIndex(statement, "pbid");
        int folderIndex = SQLiteStatementUtil.getColumnIndex(statement, "isFolder");
        int extIndex = SQLiteStatementUtil.getColumnIndex(statement, "ext");
        int itemTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "itemType");
        int widthIndex = SQLiteStatementUtil.getColumnIndex(statement, "width");
        int heightIndex = SQLiteStatementUtil.getColumnIndex(statement, "height");
        int spanSizeIndex = SQLiteStatementUtil.getColumnIndex(statement, "spanSize");
        CachedPage value = new CachedPage();
        if (idIndex != -1) {
            value.createdAt = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
        }
        if (weightIndex != -1) {
            value.updatedAt = statement.isNull(weightIndex) ? null : Long.valueOf(statement.getLong(weightIndex));
        }
        if (titleIndex != -1) {
            value.title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
        }
        if (urlIndex != -1) {
            value.url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
        }
        if (bgColorIndex != -1) {
            value.uuid = statement.isNull(bgColorIndex) ? null : statement.getText(bgColorIndex);
        }
        if (fontColorIndex != -1) {
            value.textColor = statement.isNull(fontColorIndex) ? null : statement.getText(fontColorIndex);
        }
        if (logoUrlIndex != -1) {
            value.favicon = statement.isNull(logoUrlIndex) ? null : statement.getText(logoUrlIndex);
        }
        if (iconTypeIndex != -1) {
            value.kind = statement.isNull(iconTypeIndex) ? null : Integer.valueOf((int) statement.getLong(iconTypeIndex));
        }
        if (createTimeIndex != -1) {
            // createTime and updateTime are read straight into the primitive fields lastVisited
            // and visitCount.
            value.lastVisited = statement.getLong(createTimeIndex);
        }
        if (updateTimeIndex != -1) {
            value.visitCount = statement.getLong(updateTimeIndex);
        }
        if (bidIndex != -1) {
            value.groupName = statement.isNull(bidIndex) ? null : statement.getText(bidIndex);
        }
        if (pbidIndex != -1) {
            value.sizeKey = statement.isNull(pbidIndex) ? null : statement.getText(pbidIndex);
        }
        if (folderIndex != -1) {
            // isFolder is stored as an integer: any nonzero value becomes TRUE, 0 becomes FALSE
            // and NULL stays null.
            Integer intValue = statement.isNull(folderIndex) ? null : Integer.valueOf((int) statement.getLong(folderIndex));
            value.locked = intValue != null ? Boolean.valueOf(intValue.intValue() != 0) : null;
        }
        if (extIndex != -1) {
            value.path = statement.isNull(extIndex) ? null : statement.getText(extIndex);
        }
        if (itemTypeIndex != -1) {
            value.weight = statement.isNull(itemTypeIndex) ? null : Integer.valueOf((int) statement.getLong(itemTypeIndex));
        }
        if (widthIndex != -1) {
            value.order = statement.isNull(widthIndex) ? null : Integer.valueOf((int) statement.getLong(widthIndex));
        }
        if (heightIndex != -1) {
            value.iconType = statement.isNull(heightIndex) ? null : Integer.valueOf((int) statement.getLong(heightIndex));
        }
        if (spanSizeIndex != -1) {
            value.span = statement.isNull(spanSizeIndex) ? null : Integer.valueOf((int) statement.getLong(spanSizeIndex));
        }
        return value;
    }

    /**
     * Each set bit of defaults replaces one argument: 4 picks a random bgColor, 8 sets the text
     * colour to #FFFFFF, 16 sets iconType to 0, 32 sets the logo to an empty string, 64 sets
     * weight to the current time in milliseconds and 128 generates a new bid. For example, 8188
     * (binary 1111111111100) has all six bits set, so every one of these arguments is replaced.
     */
    public static void createItem(HomeItemRepository repository, String title, String url, String bgColor, String fontColor, int iconType, String logoUrl, long weight, String bid, int defaults) {
        Object result;
        if ((defaults & 4) != 0) {
            bgColor = CommonUtils.randomColorHex();
        }
        String textColor = (defaults & 8) != 0 ? "#FFFFFF" : fontColor;
        if ((defaults & 16) != 0) {
            iconType = 0;
        }
        String logo = (defaults & 32) != 0 ? "" : logoUrl;
        if ((defaults & 64) != 0) {
            weight = System.currentTimeMillis();
        }
        if ((defaults & 128) != 0) {
            String uuid = UUID.randomUUID().toString();
            uuid.getClass();
            // The new bid joins two decimal strings: the absolute hash of the UUID with dashes and
            // slashes removed, followed by the absolute hash of the current time. For example,
            // 123456 and 789 give "123456789".
            bid = String.valueOf(Math.abs(StringsKt.replace(StringsKt.replace(uuid, "-", "", false), "/", "", false).hashCode())) + Math.abs(((Long) Long.valueOf(System.currentTimeMillis())).hashCode());
        }
        // These getClass calls act as null checks. A null repository, title or url throws
        // NullPointerException, and a null bgColor or logo is accepted only when bit 4 or bit 32
        // has supplied a value.
        repository.getClass();
        title.getClass();
        url.getClass();
        bgColor.getClass();
        logo.getClass();
        // Only colours given by the caller are validated; an invalid colour skips the insert.
        try {
            // Colours are parsed only when iconType is 0. If Color.parseColor throws, the error is
            // kept as a Result.Failure and is not rethrown.
            if (iconType == 0) {
                Color.parseColor(bgColor);
                Color.parseColor(textColor);
            }
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = new Result.Failure(error);
        }
        if (!(result instanceof Result.Failure)) {
            CachedPage homeItem = new CachedPage();
            homeItem.title = title;
            homeItem.url = url;
            homeItem.uuid = bgColor;
            homeItem.textColor = textColor;
            homeItem.kind = iconType;
            homeItem.favicon = logo;
            // These fields follow cursorToItem's column mapping: weight lands in the weight column
            // and bid in the bid column, and each new item gets pbid "0" and isFolder false.
            homeItem.updatedAt = weight;
            homeItem.groupName = bid;
            homeItem.sizeKey = "0";
            homeItem.locked = Boolean.FALSE;
            AppDatabase database = repository.database;
            // The insert happens only when both lookups, one keyed by url and one by bid, return
            // null. Otherwise the method returns without inserting or refreshing.
            if ((CachedPage) DBUtil.performBlocking(database, true, false, new DbTask(11, url)) == null
                    && (CachedPage) DBUtil.performBlocking(database, true, false, new DbTask(10, bid)) == null) {
                DBUtil.performBlocking(database, false, true, new HomeItemsTask(repository, new CachedPage[]{homeItem}, 1));
                // tabList is iterated as a CopyOnWriteArrayList, so the loop walks a snapshot and
                // does not fail if tabs change meanwhile.
                Iterator iterator = ((CopyOnWriteArrayList) TabManager.instance.tabList).iterator();
                while (iterator.hasNext()) {
                    for (Object page : ((TabManager2) iterator.next()).getTabs()) {
                        if (page instanceof LocalHomeController && ((WebContent) page).visible) {
                            ((LocalHomeController) page).loadItems();
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getTableName() {
        return "home_item";
    }

    public final List getAllItems() {
        AppDatabase repository = this.database;
        return (List) DBUtil.performBlocking(repository, true, false, new DatabaseTask(23));
    }

    public final CachedPage findById(Long id) {
        return (CachedPage) DBUtil.performBlocking(this.database, true, false, new HomeItemLoader(id, 1));
    }

    @Override
    public final List query(SupportSQLiteQuery query) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // The SupportSQLiteQuery is copied into a RoomRawQuery, so its SQL and bound arguments can
        // be handed to QueryFunction, whose result is returned as a List.
        RoomRawQuery build = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        return (List) DBUtil.performBlocking(this.database, true, false, new QueryFunction(build.getSql(), build, this, 11));
    }

    @Override
    public final int count(SupportSQLiteQuery query) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomRawQuery build = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        // Uses the same conversion as query, but reads the task's result as a Number and narrows
        // it to an int.
        return ((Number) DBUtil.performBlocking(this.database, true, false, new QueryFunction(build.getSql(), build, 10))).intValue();
    }

    public final void updateItem(CachedPage item) {
        item.getClass();
        // Runs as a write inside a transaction. Unlike createItem and removeItem, it never
        // refreshes open home pages.
        DBUtil.performBlocking(this.database, false, true, new DispatchLambda2(22, this, item));
    }

    public void addBookmarkItem(BookmarkEntity bookmarkEntity) {
        bookmarkEntity.getClass();
        boolean isFolder = StringUtils.areEqual(bookmarkEntity.isFolder, Boolean.TRUE);
        String title = bookmarkEntity.title;
        if (isFolder) {
            // A folder becomes an item whose URL is the bookmark destination with "?pbid=" and the
            // folder's bid appended. 8188 sets every default bit, so colours, icon type, logo,
            // weight and bid all come from createItem.
            createItem(this, title == null ? "" : title, AppendUtil.concat(Destination.bookmark.url, "?pbid=", bookmarkEntity.bid), null, null, 0, null, 0L, null, 8188);
            return;
        }
        String itemTitle = title == null ? "" : title;
        String url = bookmarkEntity.url;
        // A missing title or URL is saved as an empty string, which createItem's null checks
        // require.
        createItem(this, itemTitle, url == null ? "" : url, null, null, 0, null, 0L, null, 8188);
    }

    public void removeItem(CachedPage item, boolean performRefresh) {
        item.getClass();
        // The delete always runs; the same refresh loop as createItem runs only when
        // performRefresh is true.
        DBUtil.performBlocking(this.database, false, true, new HomeItemsTask(this, new CachedPage[]{item}, 0));
        if (performRefresh) {
            Iterator iterator = ((CopyOnWriteArrayList) TabManager.instance.tabList).iterator();
            while (iterator.hasNext()) {
                for (Object page : ((TabManager2) iterator.next()).getTabs()) {
                    if (page instanceof LocalHomeController && ((WebContent) page).visible) {
                        ((LocalHomeController) page).loadItems();
                    }
                }
            }
        }
    }
}
