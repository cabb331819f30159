/*
 * Runs one database lookup or one small UI action per call: the int type chosen at construction
 * picks the branch, and the string argument supplies the value. invoke switches on type. The
 * database branches each prepare one SQL statement on the SQLiteConnection passed in, bind
 * argument to its single placeholder and find columns by name. They copy each row into a new
 * entity, checking for NULL, and close the statement in a finally block. Single-row lookups return
 * the entity or null, list queries return an ArrayList that is empty when nothing matches, and
 * counts return an int. Any Throwable raised inside invoke goes back out unchanged through
 * rethrow, and perform hands a block such as a DbTask to Room to run on a connection.
 */
package unnamed;
import kotlin.text.StringsKt;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.reflect.KProperty;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Runs one of several database lookups or small UI actions, chosen by {@code type},
 * with {@code argument} as the bound query value or extra text.
 */
public final class DbTask implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 through 19 each have their own case, and any other
     * value, negative ones included, falls into the default branch, which looks up the
     * web_site_setting row. Nothing checks the range, so an unexpected type gives no error; it
     * quietly selects that lookup.
     */
    public final int type;
    /**
     * The only per-task input. The query branches bind it as the single ? parameter, resolveUrl
     * uses it as the prefix, showSource appends it to the view-source scheme, and cases 4 and 17
     * pass it on. Most branches bind it with bindText. Only findHomeItemByUrl, getHistorySearch
     * and the default branch check for null and bind SQL NULL instead.
     */
    public final String argument;

    /**
     * Stores both values as given with no validation, so a type outside 0 to 19 is only acted on
     * later, when invoke sends it to the default branch.
     */
    public DbTask(int type, String argument) {
        this.type = type;
        this.argument = argument;
    }

    /**
     * Returns the first bookmark row whose bid equals argument as a BookmarkEntity, or null when
     * no row matches. input must be a SQLiteConnection: the cast throws ClassCastException for any
     * other type, and the getClass call throws NullPointerException for null before any SQL is
     * prepared. The query has limit 1 and no order by, so when several rows share a bid, SQLite
     * decides which one comes back.
     */
    private final Object getBookmarkByBid(Object input) throws Exception {
        String value = argument;
        SQLiteConnection database = (SQLiteConnection) input;
        database.getClass();
        // select * returns the columns in table order, which is why every index below is looked up
        // by name rather than assumed from a position.
        SQLiteStatement statement = database.prepare("select  *   from bookmark where  bid = ? limit 1");
        BookmarkEntity bookmark;
        try {
            // Placeholders are numbered from 1, and the value must be bound before the first step
            // call, because step is what runs the query.
            statement.bindText(1, value);
            // getColumnIndexOrThrow throws when the result has no column of that name. A table
            // missing any one of these fifteen columns therefore makes the whole lookup fail
            // before a row is read, rather than return a partly filled entity; the finally block
            // still closes the statement.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int isFolderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFolder");
            int weightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight");
            int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int visitTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visitTime");
            int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
            int delFlagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delFlag");
            int syncIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sync");
            int lastSyncTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncTime");
            int bidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bid");
            int pbidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pbid");
            int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
            int logoBase64Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoBase64");
            // step returns true only while a row is available. An empty result skips the mapping
            // and takes the else branch, which yields null.
            if (statement.step()) {
                // The entity is built with the constant 131071 and null, then the fields below are
                // overwritten one by one from the current row.
                bookmark = new BookmarkEntity(131071, null);
                // Each nullable column is tested with isNull before it is read, because SQLite's
                // integer accessor turns a NULL into 0. Without the test, a missing id would
                // become 0 and look like a real value.
                if (statement.isNull(idIndex)) {
                    bookmark.id = null;
                } else {
                    bookmark.id = statement.getLong(idIndex);
                }
                Number number;
                // isFolder is stored as an integer and becomes a three-state Boolean: NULL gives
                // null, 0 gives false, and any other value, such as 1 or -1, gives true.
                if (statement.isNull(isFolderIndex)) {
                    number = null;
                } else {
                    // The (int) cast keeps only the low 32 bits of the long. A stored 4294967296
                    // would read as 0 here and map to false, while ordinary flag values of 0 and 1
                    // pass through unchanged.
                    number = (int) statement.getLong(isFolderIndex);
                }
                boolean fallback = false;
                bookmark.isFolder = number != null ? Boolean.valueOf(number.intValue() != 0) : null;
                if (statement.isNull(weightIndex)) {
                    bookmark.weight = null;
                } else {
                    bookmark.weight = statement.getLong(weightIndex);
                }
                if (statement.isNull(urlIndex)) {
                    bookmark.url = null;
                } else {
                    bookmark.url = statement.getText(urlIndex);
                }
                if (statement.isNull(titleIndex)) {
                    bookmark.title = null;
                } else {
                    bookmark.title = statement.getText(titleIndex);
                }
                if (statement.isNull(visitTimeIndex)) {
                    bookmark.visitTime = null;
                } else {
                    bookmark.visitTime = statement.getLong(visitTimeIndex);
                }
                if (statement.isNull(createTimeIndex)) {
                    bookmark.createTime = null;
                } else {
                    bookmark.createTime = statement.getLong(createTimeIndex);
                }
                if (statement.isNull(updateTimeIndex)) {
                    bookmark.updateTime = null;
                } else {
                    bookmark.updateTime = statement.getLong(updateTimeIndex);
                }
                Number number1;
                if (statement.isNull(delFlagIndex)) {
                    number1 = null;
                } else {
                    number1 = (int) statement.getLong(delFlagIndex);
                }
                // delFlag uses the same three-state rule as isFolder. fallback is false, so a
                // nonzero value gives true, 0 gives false, and NULL still gives null.
                bookmark.delFlag = number1 != null ? Boolean.valueOf(number1.intValue() != 0 ? true : fallback) : null;
                if (statement.isNull(syncIndex)) {
                    bookmark.sync = null;
                } else {
                    // sync is narrowed to an int in the same way, so only its low 32 bits survive.
                    bookmark.sync = (int) statement.getLong(syncIndex);
                }
                if (statement.isNull(lastSyncTimeIndex)) {
                    bookmark.lastSyncTime = null;
                } else {
                    bookmark.lastSyncTime = statement.getLong(lastSyncTimeIndex);
                }
                if (statement.isNull(bidIndex)) {
                    bookmark.bid = null;
                } else {
                    bookmark.bid = statement.getText(bidIndex);
                }
                if (statement.isNull(pbidIndex)) {
                    bookmark.pbid = null;
                } else {
                    bookmark.pbid = statement.getText(pbidIndex);
                }
                if (statement.isNull(pathIndex)) {
                    bookmark.path = null;
                } else {
                    bookmark.path = statement.getText(pathIndex);
                }
                if (statement.isNull(logoBase64Index)) {
                    bookmark.logoBase64 = null;
                } else {
                    bookmark.logoBase64 = statement.getText(logoBase64Index);
                }
            } else {
                // No matching bid: the caller gets null rather than an empty entity.
                bookmark = null;
            }
        } finally {
            // Closing in finally releases the prepared statement whether the mapping finishes or
            // an exception, such as a missing column, interrupts it part way.
            statement.close();
        }
        return bookmark;
    }

    /**
     * Collects every fill_pass row whose host equals argument into an ArrayList of Account
     * objects, highest sort first. Sorts 5, 9 and 2 come out as 9, 5, 2, and SQLite treats NULL as
     * smaller than any value, so NULL sorts end up last under desc. A host with no rows gives an
     * empty list, never null.
     */
    private final Object getFillPasses(Object input) throws Exception {
        String value = argument;
        SQLiteConnection database = (SQLiteConnection) input;
        database.getClass();
        SQLiteStatement statement = database.prepare("select * from fill_pass where host = ? order by sort desc");
        ArrayList list;
        try {
            // argument is bound as plain text and compared with =, so the host must match exactly,
            // with no pattern matching.
            statement.bindText(1, value);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int hostIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "host");
            int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
            int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int passwordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "password");
            int remarkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remark");
            int sortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
            int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
            // The list is created only after all nine column indices have resolved, so a missing
            // column throws before any Account is built.
            list = new ArrayList<>();
            // Loops until step returns false. Each pass creates a fresh Account, so no field value
            // carries over from the previous row even when a column is NULL.
            while (statement.step()) {
                Account account = new Account();
                if (statement.isNull(idIndex)) {
                    account.id = null;
                } else {
                    account.id = statement.getLong(idIndex);
                }
                if (statement.isNull(hostIndex)) {
                    account.host = null;
                } else {
                    account.host = statement.getText(hostIndex);
                }
                if (statement.isNull(urlIndex)) {
                    account.url = null;
                } else {
                    account.url = statement.getText(urlIndex);
                }
                if (statement.isNull(usernameIndex)) {
                    account.username = null;
                } else {
                    account.username = statement.getText(usernameIndex);
                }
                if (statement.isNull(passwordIndex)) {
                    account.password = null;
                } else {
                    // The stored text is copied exactly as it is; no transformation is applied on
                    // the way out.
                    account.password = statement.getText(passwordIndex);
                }
                if (statement.isNull(remarkIndex)) {
                    account.remark = null;
                } else {
                    account.remark = statement.getText(remarkIndex);
                }
                if (statement.isNull(sortIndex)) {
                    account.sort = null;
                } else {
                    // sort is kept as a nullable Long, the same column the query orders by.
                    account.sort = statement.getLong(sortIndex);
                }
                if (statement.isNull(createTimeIndex)) {
                    account.createTime = null;
                } else {
                    account.createTime = statement.getLong(createTimeIndex);
                }
                if (statement.isNull(updateTimeIndex)) {
                    account.updateTime = null;
                } else {
                    account.updateTime = statement.getLong(updateTimeIndex);
                }
                // Rows are appended in the order SQLite returns them, so the list keeps the sort
                // desc order from the query.
                list.add(account);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Returns every gm_kv row whose sno equals argument as a GmKv of id, sno, k and the decoded v.
     * The query has no order by, so the list order is whatever SQLite produces, and an unknown sno
     * gives an empty list.
     */
    private final Object getKvsBySno(Object input) throws Exception {
        String value = argument;
        SQLiteConnection database = (SQLiteConnection) input;
        database.getClass();
        SQLiteStatement statement = database.prepare("select * from gm_kv where sno = ?");
        ArrayList list;
        try {
            statement.bindText(1, value);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int snoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sno");
            int kIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "k");
            int vIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "v");
            list = new ArrayList<>();
            while (statement.step()) {
                // The values are read into locals with conditional expressions, not assigned to a
                // mutable entity, because GmKv receives all four through its constructor after the
                // row is read.
                boolean isNull = statement.isNull(idIndex);
                String string = null;
                Long id = isNull ? null : Long.valueOf(statement.getLong(idIndex));
                String sno = statement.isNull(snoIndex) ? null : statement.getText(snoIndex);
                String k = statement.isNull(kIndex) ? null : statement.getText(kIndex);
                byte[] bytes;
                // v is read as a blob of bytes, not as text, and is converted to a string below.
                if (statement.isNull(vIndex)) {
                    bytes = null;
                } else {
                    bytes = statement.getBlob(vIndex);
                }
                // Only a non-null blob is decoded. A NULL v leaves string as null, while an empty
                // blob produces an empty string, so callers can tell the two cases apart.
                if (bytes != null) {
                    Charset charset = StandardCharsets.UTF_8;
                    charset.getClass();
                    // Decoding uses UTF-8. Java's String constructor replaces malformed byte
                    // sequences with U+FFFD instead of throwing, so a bad blob still yields a
                    // string. For example, the two UTF-8 bytes of é become the one-character
                    // string é.
                    string = new String(bytes, charset);
                }
                // The constructor takes the values in the order id, sno, k, value, matching the
                // column order read above.
                list.add(new GmKv(id, sno, k, string));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Returns the first home_item row whose url equals argument as a CachedPage, or null when none
     * matches. Eighteen columns are resolved by name and must all exist, or the lookup throws.
     */
    private final Object getHomeItemByUrl(Object input) throws Exception {
        String value = argument;
        SQLiteConnection database = (SQLiteConnection) input;
        database.getClass();
        // Compared with =, so the url must match exactly, with no case folding or pattern
        // matching.
        SQLiteStatement statement = database.prepare("select  *  from home_item where  url =? limit 1");
        CachedPage page;
        try {
            statement.bindText(1, value);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int weightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
            int bgColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bgColor");
            int fontColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fontColor");
            int logoUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoUrl");
            int iconTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "iconType");
            int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
            int bidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bid");
            int pbidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pbid");
            int isFolderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFolder");
            int extIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ext");
            int itemTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "itemType");
            int widthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "width");
            int heightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "height");
            int spanSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "spanSize");
            if (statement.step()) {
                page = new CachedPage();
                if (statement.isNull(idIndex)) {
                    // Columns go into CachedPage fields with different names: id to createdAt,
                    // weight to updatedAt, bgColor to uuid, fontColor to textColor, logoUrl to
                    // favicon, iconType to kind, createTime to lastVisited, updateTime to
                    // visitCount, bid to groupName, pbid to sizeKey, isFolder to locked, ext to
                    // path, itemType to weight, width to order, height to iconType and spanSize to
                    // span. Code that reads a CachedPage must follow this mapping, not the column
                    // names.
                    page.createdAt = null;
                } else {
                    page.createdAt = statement.getLong(idIndex);
                }
                if (statement.isNull(weightIndex)) {
                    page.updatedAt = null;
                } else {
                    page.updatedAt = statement.getLong(weightIndex);
                }
                if (statement.isNull(titleIndex)) {
                    page.title = null;
                } else {
                    page.title = statement.getText(titleIndex);
                }
                if (statement.isNull(urlIndex)) {
                    page.url = null;
                } else {
                    page.url = statement.getText(urlIndex);
                }
                if (statement.isNull(bgColorIndex)) {
                    page.uuid = null;
                } else {
                    page.uuid = statement.getText(bgColorIndex);
                }
                if (statement.isNull(fontColorIndex)) {
                    page.textColor = null;
                } else {
                    page.textColor = statement.getText(fontColorIndex);
                }
                if (statement.isNull(logoUrlIndex)) {
                    page.favicon = null;
                } else {
                    page.favicon = statement.getText(logoUrlIndex);
                }
                if (statement.isNull(iconTypeIndex)) {
                    page.kind = null;
                } else {
                    page.kind = (int) statement.getLong(iconTypeIndex);
                }
                // createTime and updateTime are read without an isNull test, so a NULL in either
                // column arrives as 0 in lastVisited or visitCount instead of null.
                page.lastVisited = statement.getLong(createTimeIndex);
                page.visitCount = statement.getLong(updateTimeIndex);
                if (statement.isNull(bidIndex)) {
                    page.groupName = null;
                } else {
                    page.groupName = statement.getText(bidIndex);
                }
                if (statement.isNull(pbidIndex)) {
                    page.sizeKey = null;
                } else {
                    page.sizeKey = statement.getText(pbidIndex);
                }
                Number number;
                if (statement.isNull(isFolderIndex)) {
                    number = null;
                } else {
                    number = (int) statement.getLong(isFolderIndex);
                }
                // The integer isFolder becomes the three-state locked: NULL gives null, 0 gives
                // false, and any other value gives true.
                page.locked = number != null ? Boolean.valueOf(number.intValue() != 0) : null;
                if (statement.isNull(extIndex)) {
                    page.path = null;
                } else {
                    page.path = statement.getText(extIndex);
                }
                // The last four columns are narrowed to int, keeping their low 32 bits, and stay
                // null when the column is NULL.
                if (statement.isNull(itemTypeIndex)) {
                    page.weight = null;
                } else {
                    page.weight = (int) statement.getLong(itemTypeIndex);
                }
                if (statement.isNull(widthIndex)) {
                    page.order = null;
                } else {
                    page.order = (int) statement.getLong(widthIndex);
                }
                if (statement.isNull(heightIndex)) {
                    page.iconType = null;
                } else {
                    page.iconType = (int) statement.getLong(heightIndex);
                }
                if (statement.isNull(spanSizeIndex)) {
                    page.span = null;
                } else {
                    page.span = (int) statement.getLong(spanSizeIndex);
                }
            } else {
                // No row for this url: the method returns null.
                page = null;
            }
        } finally {
            statement.close();
        }
        return page;
    }

    /**
     * Counts the home_item rows whose url equals argument and returns the total as a boxed
     * Integer: 3 when three rows match, 0 when none do.
     */
    private final Object countHomeItemByUrl(Object input) throws Exception {
        String value = argument;
        SQLiteConnection database = (SQLiteConnection) input;
        database.getClass();
        SQLiteStatement statement = database.prepare("select count(*)  from home_item where  url =?");
        int count;
        try {
            statement.bindText(1, value);
            // count(*) with no group by yields exactly one row, so step normally returns true and
            // column 0, the only column, holds the total. The 0 branch is reached only if no row
            // comes back. The long is narrowed to int, which matters only above 2147483647 rows.
            count = statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
        return count;
    }

    /**
     * Maps the same eighteen home_item columns into a CachedPage as getHomeItemByUrl, but matches
     * on bid. Returns the first matching row, or null when no row has this bid.
     */
    private final Object getHomeItemByBid(Object input) throws Exception {
        String value = argument;
        SQLiteConnection database = (SQLiteConnection) input;
        database.getClass();
        SQLiteStatement statement = database.prepare("select  *   from home_item  where bid = ? limit 1");
        CachedPage page;
        try {
            statement.bindText(1, value);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int weightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
            int bgColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bgColor");
            int fontColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fontColor");
            int logoUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoUrl");
            int iconTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "iconType");
            int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
            int bidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bid");
            int pbidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pbid");
            int isFolderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFolder");
            int extIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ext");
            int itemTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "itemType");
            int widthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "width");
            int heightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "height");
            int spanSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "spanSize");
            // A single step is enough here; limit 1 means at most one row can be returned.
            if (statement.step()) {
                page = new CachedPage();
                if (statement.isNull(idIndex)) {
                    page.createdAt = null;
                } else {
                    page.createdAt = statement.getLong(idIndex);
                }
                if (statement.isNull(weightIndex)) {
                    page.updatedAt = null;
                } else {
                    page.updatedAt = statement.getLong(weightIndex);
                }
                if (statement.isNull(titleIndex)) {
                    page.title = null;
                } else {
                    page.title = statement.getText(titleIndex);
                }
                if (statement.isNull(urlIndex)) {
                    page.url = null;
                } else {
                    page.url = statement.getText(urlIndex);
                }
                if (statement.isNull(bgColorIndex)) {
                    page.uuid = null;
                } else {
                    page.uuid = statement.getText(bgColorIndex);
                }
                if (statement.isNull(fontColorIndex)) {
                    page.textColor = null;
                } else {
                    page.textColor = statement.getText(fontColorIndex);
                }
                if (statement.isNull(logoUrlIndex)) {
                    page.favicon = null;
                } else {
                    page.favicon = statement.getText(logoUrlIndex);
                }
                if (statement.isNull(iconTypeIndex)) {
                    page.kind = null;
                } else {
                    page.kind = (int) statement.getLong(iconTypeIndex);
                }
                // As in the url lookup, these two columns have no NULL test, and a NULL reads as
                // 0.
                page.lastVisited = statement.getLong(createTimeIndex);
                page.visitCount = statement.getLong(updateTimeIndex);
                if (statement.isNull(bidIndex)) {
                    page.groupName = null;
                } else {
                    page.groupName = statement.getText(bidIndex);
                }
                if (statement.isNull(pbidIndex)) {
                    page.sizeKey = null;
                } else {
                    page.sizeKey = statement.getText(pbidIndex);
                }
                Number number;
                if (statement.isNull(isFolderIndex)) {
                    number = null;
                } else {
                    number = (int) statement.getLong(isFolderIndex);
                }
                // Same three-state mapping of isFolder into locked: NULL gives null, 0 gives
                // false, nonzero gives true.
                page.locked = number != null ? Boolean.valueOf(number.intValue() != 0) : null;
                if (statement.isNull(extIndex)) {
                    page.path = null;
                } else {
                    page.path = statement.getText(extIndex);
                }
                if (statement.isNull(itemTypeIndex)) {
                    page.weight = null;
                } else {
                    page.weight = (int) statement.getLong(itemTypeIndex);
                }
                if (statement.isNull(widthIndex)) {
                    page.order = null;
                } else {
                    page.order = (int) statement.getLong(widthIndex);
                }
                if (statement.isNull(heightIndex)) {
                    page.iconType = null;
                } else {
                    page.iconType = (int) statement.getLong(heightIndex);
                }
                if (statement.isNull(spanSizeIndex)) {
                    page.span = null;
                } else {
                    page.span = (int) statement.getLong(spanSizeIndex);
                }
            } else {
                // No row for this bid: the method returns null.
                page = null;
            }
        } finally {
            statement.close();
        }
        return page;
    }

    /**
     * Reads the same home_item row shape into a CachedPage by url as getHomeItemByUrl. The
     * difference is that it handles a null argument by binding SQL NULL instead of passing null to
     * bindText.
     */
    private final Object findHomeItemByUrl(Object input) throws Exception {
        SQLiteConnection database = (SQLiteConnection) input;
        database.getClass();
        SQLiteStatement statement = database.prepare("select  *   from home_item  where url = ? limit 1");
        String value = argument;
        CachedPage page;
        try {
            // In SQL, url = NULL is never true, so a null argument matches no row, including rows
            // whose url is NULL, and the method returns null.
            if (value == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, value);
            }
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int weightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
            int bgColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bgColor");
            int fontColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fontColor");
            int logoUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoUrl");
            int iconTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "iconType");
            int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
            int bidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bid");
            int pbidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pbid");
            int isFolderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFolder");
            int extIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ext");
            int itemTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "itemType");
            int widthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "width");
            int heightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "height");
            int spanSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "spanSize");
            if (statement.step()) {
                page = new CachedPage();
                if (statement.isNull(idIndex)) {
                    page.createdAt = null;
                } else {
                    page.createdAt = statement.getLong(idIndex);
                }
                if (statement.isNull(weightIndex)) {
                    page.updatedAt = null;
                } else {
                    page.updatedAt = statement.getLong(weightIndex);
                }
                if (statement.isNull(titleIndex)) {
                    page.title = null;
                } else {
                    page.title = statement.getText(titleIndex);
                }
                if (statement.isNull(urlIndex)) {
                    page.url = null;
                } else {
                    page.url = statement.getText(urlIndex);
                }
                if (statement.isNull(bgColorIndex)) {
                    page.uuid = null;
                } else {
                    page.uuid = statement.getText(bgColorIndex);
                }
                if (statement.isNull(fontColorIndex)) {
                    page.textColor = null;
                } else {
                    page.textColor = statement.getText(fontColorIndex);
                }
                if (statement.isNull(logoUrlIndex)) {
                    page.favicon = null;
                } else {
                    page.favicon = statement.getText(logoUrlIndex);
                }
                if (statement.isNull(iconTypeIndex)) {
                    page.kind = null;
                } else {
                    page.kind = (int) statement.getLong(iconTypeIndex);
                }
                // NULL in createTime or updateTime still reads as 0 here, as in the other two
                // home_item lookups.
                page.lastVisited = statement.getLong(createTimeIndex);
                page.visitCount = statement.getLong(updateTimeIndex);
                if (statement.isNull(bidIndex)) {
                    page.groupName = null;
                } else {
                    page.groupName = statement.getText(bidIndex);
                }
                if (statement.isNull(pbidIndex)) {
                    page.sizeKey = null;
                } else {
                    page.sizeKey = statement.getText(pbidIndex);
                }
                Number number;
                if (statement.isNull(isFolderIndex)) {
                    number = null;
                } else {
                    number = (int) statement.getLong(isFolderIndex);
                }
                page.locked = number != null ? Boolean.valueOf(number.intValue() != 0) : null;
                if (statement.isNull(extIndex)) {
                    page.path = null;
                } else {
                    page.path = statement.getText(extIndex);
                }
                if (statement.isNull(itemTypeIndex)) {
                    page.weight = null;
                } else {
                    page.weight = (int) statement.getLong(itemTypeIndex);
                }
                if (statement.isNull(widthIndex)) {
                    page.order = null;
                } else {
                    page.order = (int) statement.getLong(widthIndex);
                }
                if (statement.isNull(heightIndex)) {
                    page.iconType = null;
                } else {
                    page.iconType = (int) statement.getLong(heightIndex);
                }
                if (statement.isNull(spanSizeIndex)) {
                    page.span = null;
                } else {
                    page.span = (int) statement.getLong(spanSizeIndex);
                }
            } else {
                // No match, or a null argument: the method returns null.
                page = null;
            }
        } finally {
            statement.close();
        }
        return page;
    }

    /**
     * Returns the adblock_rule_file row whose url equals argument as an AdblockRuleFile built from
     * twelve values, or null when none matches. The query has no limit, but only the first row is
     * stepped to, so any further matches are ignored and left to SQLite's ordering.
     */
    private final Object getAdblockRuleFile(Object input) throws Exception {
        String value = argument;
        SQLiteConnection database = (SQLiteConnection) input;
        database.getClass();
        SQLiteStatement statement = database.prepare("select * from adblock_rule_file where url = ?");
        boolean trueValue = true;
        Object result;
        try {
            statement.bindText(1, value);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
            int homepageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "homepage");
            int prefixesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prefixes");
            int authorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int ruleFileTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ruleFileType");
            int ruleNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ruleNum");
            int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "size");
            int lastUpdateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdateTime");
            int filePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filePath");
            // The step result is captured first so that result and filePath can both start as
            // null; on the no-row path nothing else is assigned and null is returned.
            boolean hasRow = statement.step();
            String filePath = null;
            result = null;
            if (hasRow) {
                // Nullable columns are read into locals with conditional expressions, because the
                // AdblockRuleFile constructor needs all twelve values at once.
                Long id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
                String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                String homepage = statement.isNull(homepageIndex) ? null : statement.getText(homepageIndex);
                String prefixes = statement.isNull(prefixesIndex) ? null : statement.getText(prefixesIndex);
                String author = statement.isNull(authorIndex) ? null : statement.getText(authorIndex);
                Number number;
                if (statement.isNull(statusIndex)) {
                    number = null;
                } else {
                    number = (int) statement.getLong(statusIndex);
                }
                // status becomes the three-state Boolean enabled: NULL gives null, 0 gives false,
                // and any nonzero value, for example 1, gives true through trueValue.
                Boolean enabled = number != null ? Boolean.valueOf(number.intValue() == 0 ? false : trueValue) : null;
                // ruleFileType is narrowed to int. ruleNum, size and lastUpdateTime stay longs,
                // each null when its column is NULL.
                Integer ruleFileType = statement.isNull(ruleFileTypeIndex) ? null : Integer.valueOf((int) statement.getLong(ruleFileTypeIndex));
                Long ruleNum = statement.isNull(ruleNumIndex) ? null : Long.valueOf(statement.getLong(ruleNumIndex));
                Long size = statement.isNull(sizeIndex) ? null : Long.valueOf(statement.getLong(sizeIndex));
                Long lastUpdateTime = statement.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(statement.getLong(lastUpdateTimeIndex));
                // filePath is set only when the column is not NULL, so a NULL filePath reaches the
                // constructor as null.
                if (!statement.isNull(filePathIndex)) {
                    filePath = statement.getText(filePathIndex);
                    result = filePath;
                }
                // The constructor takes the values in column order: id, title, url, homepage,
                // prefixes, author, enabled, ruleFileType, ruleNum, size, lastUpdateTime,
                // filePath.
                result = new AdblockRuleFile(id, title, url, homepage, prefixes, author, enabled, ruleFileType, ruleNum, size, lastUpdateTime, filePath);
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Returns the adblock_rule_status row whose raw equals argument as an AdblockRuleStatus of the
     * raw text, an enabled flag and num, or null when none matches.
     */
    private final Object getAdblockRuleStatus(Object input) throws Exception {
        String value = argument;
        SQLiteConnection database = (SQLiteConnection) input;
        database.getClass();
        SQLiteStatement statement = database.prepare("select * from adblock_rule_status where raw=?");
        boolean trueValue = true;
        AdblockRuleStatus status;
        try {
            statement.bindText(1, value);
            int rawIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "raw");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int numIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "num");
            if (statement.step()) {
                // None of the three columns is tested for NULL. A NULL status or num reads as 0,
                // which gives enabled false and num 0.
                String raw = statement.getText(rawIndex);
                // status is narrowed to int before the comparison, so 0 gives false and any other
                // value, such as 1 or 2, gives true. Unlike the nullable flags elsewhere in this
                // class, the result here is a plain boolean, never null.
                boolean enabled = (int) statement.getLong(statusIndex) == 0 ? false : trueValue;
                long num = statement.getLong(numIndex);
                status = new AdblockRuleStatus(raw, enabled, num);
            } else {
                status = null;
            }
        } finally {
            statement.close();
        }
        return status;
    }

    /**
     * Returns every search_engine row whose url exactly equals argument as HomeItem objects, in
     * SQLite's unspecified order, or an empty list when nothing matches.
     */
    private final Object getSearchEnginesByUrl(Object input) throws Exception {
        String value = argument;
        SQLiteConnection database = (SQLiteConnection) input;
        database.getClass();
        SQLiteStatement statement = database.prepare("select * from search_engine where url =?");
        ArrayList list;
        try {
            statement.bindText(1, value);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int remarkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remark");
            int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
            int urlListStrIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "urlListStr");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int snoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sno");
            int engineTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "engineType");
            int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int weightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight");
            list = new ArrayList<>();
            while (statement.step()) {
                // Columns go into HomeItem fields with different names: id to rowId, title to
                // name, remark to title, urlListStr to backgroundColor, icon to textColor, sno to
                // group, engineType to displayMode, categoryId to lastUsed and weight to
                // sortOrder. Only url keeps its own name.
                HomeItem homeItem = new HomeItem();
                if (statement.isNull(idIndex)) {
                    homeItem.rowId = null;
                } else {
                    homeItem.rowId = statement.getLong(idIndex);
                }
                if (statement.isNull(titleIndex)) {
                    homeItem.name = null;
                } else {
                    homeItem.name = statement.getText(titleIndex);
                }
                if (statement.isNull(remarkIndex)) {
                    homeItem.title = null;
                } else {
                    homeItem.title = statement.getText(remarkIndex);
                }
                if (statement.isNull(urlIndex)) {
                    homeItem.url = null;
                } else {
                    homeItem.url = statement.getText(urlIndex);
                }
                // urlListStr is not stored as raw text. Its value, or null for a NULL column, goes
                // through SearchEngineUrlConverter.decodeItems, and that call's result is what
                // lands in backgroundColor.
                homeItem.backgroundColor = SearchEngineUrlConverter.decodeItems(statement.isNull(urlListStrIndex) ? null : statement.getText(urlListStrIndex));
                if (statement.isNull(iconIndex)) {
                    homeItem.textColor = null;
                } else {
                    homeItem.textColor = statement.getText(iconIndex);
                }
                if (statement.isNull(snoIndex)) {
                    homeItem.group = null;
                } else {
                    homeItem.group = statement.getText(snoIndex);
                }
                // engineType has no NULL test, so a NULL reads as 0 and becomes displayMode 0.
                homeItem.displayMode = (int) statement.getLong(engineTypeIndex);
                if (statement.isNull(createTimeIndex)) {
                    homeItem.createdAt = null;
                } else {
                    homeItem.createdAt = statement.getLong(createTimeIndex);
                }
                if (statement.isNull(updateTimeIndex)) {
                    homeItem.updatedAt = null;
                } else {
                    homeItem.updatedAt = statement.getLong(updateTimeIndex);
                }
                if (statement.isNull(categoryIdIndex)) {
                    homeItem.lastUsed = null;
                } else {
                    homeItem.lastUsed = statement.getLong(categoryIdIndex);
                }
                if (statement.isNull(weightIndex)) {
                    homeItem.sortOrder = null;
                } else {
                    // weight is narrowed to int for sortOrder and stays null when the column is
                    // NULL.
                    homeItem.sortOrder = (int) statement.getLong(weightIndex);
                }
                list.add(homeItem);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Maps rows into HomeItem objects exactly like getSearchEnginesByUrl, but matches with LIKE,
     * so argument is a pattern: % stands for any run of characters and _ for one character. By
     * SQLite's default, LIKE ignores ASCII case, so an argument with no wildcards matches urls
     * equal to it apart from letter case.
     */
    private final Object searchEnginesByUrlLike(Object input) throws Exception {
        String value = argument;
        SQLiteConnection database = (SQLiteConnection) input;
        database.getClass();
        SQLiteStatement statement = database.prepare("select * from search_engine where url like ?");
        ArrayList list;
        try {
            // argument is bound exactly as given, with no wildcards added. A substring search such
            // as %search% must arrive with the % signs already in place; a url containing a
            // literal % or _ acts as a wildcard.
            statement.bindText(1, value);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int remarkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remark");
            int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
            int urlListStrIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "urlListStr");
            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            int snoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sno");
            int engineTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "engineType");
            int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int weightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight");
            list = new ArrayList<>();
            // Every matching row is collected; an unmatched pattern gives an empty list.
            while (statement.step()) {
                HomeItem homeItem = new HomeItem();
                if (statement.isNull(idIndex)) {
                    homeItem.rowId = null;
                } else {
                    homeItem.rowId = statement.getLong(idIndex);
                }
                if (statement.isNull(titleIndex)) {
                    homeItem.name = null;
                } else {
                    homeItem.name = statement.getText(titleIndex);
                }
                if (statement.isNull(remarkIndex)) {
                    homeItem.title = null;
                } else {
                    homeItem.title = statement.getText(remarkIndex);
                }
                if (statement.isNull(urlIndex)) {
                    homeItem.url = null;
                } else {
                    homeItem.url = statement.getText(urlIndex);
                }
                homeItem.backgroundColor = SearchEngineUrlConverter.decodeItems(statement.isNull(urlListStrIndex) ? null : statement.getText(urlListStrIndex));
                if (statement.isNull(iconIndex)) {
                    homeItem.textColor = null;
                } else {
                    homeItem.textColor = statement.getText(iconIndex);
                }
                if (statement.isNull(snoIndex)) {
                    homeItem.group = null;
                } else {
                    homeItem.group = statement.getText(snoIndex);
                }
                homeItem.displayMode = (int) statement.getLong(engineTypeIndex);
                if (statement.isNull(createTimeIndex)) {
                    homeItem.createdAt = null;
                } else {
                    homeItem.createdAt = statement.getLong(createTimeIndex);
                }
                if (statement.isNull(updateTimeIndex)) {
                    homeItem.updatedAt = null;
                } else {
                    homeItem.updatedAt = statement.getLong(updateTimeIndex);
                }
                if (statement.isNull(categoryIdIndex)) {
                    homeItem.lastUsed = null;
                } else {
                    homeItem.lastUsed = statement.getLong(categoryIdIndex);
                }
                if (statement.isNull(weightIndex)) {
                    homeItem.sortOrder = null;
                } else {
                    homeItem.sortOrder = (int) statement.getLong(weightIndex);
                }
                list.add(homeItem);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Returns the history_search row whose keywords equal argument as a HistoryRecord, or null. A
     * null argument is bound as SQL NULL, and keywords = NULL is never true, so it also gives
     * null.
     */
    private final Object getHistorySearch(Object input) throws Exception {
        SQLiteConnection database = (SQLiteConnection) input;
        database.getClass();
        SQLiteStatement statement = database.prepare("select * from history_search where keywords =?");
        String value = argument;
        HistoryRecord record;
        try {
            if (value == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, value);
            }
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int weightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight");
            int keywordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "keywords");
            int incrNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "incrNum");
            int logoStrIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoStr");
            int logoPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoPath");
            int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
            // step is called once; if several rows share the keywords, only the first row SQLite
            // returns is used.
            boolean hasRow = statement.step();
            record = null;
            if (hasRow) {
                record = new HistoryRecord();
                // Columns go into HistoryRecord fields with different names: id to id, weight to
                // timestamp, keywords to title, incrNum to progress, logoStr to url, logoPath to
                // mimeType, createTime to startTime and updateTime to endTime.
                if (statement.isNull(idIndex)) {
                    record.id = null;
                } else {
                    record.id = statement.getLong(idIndex);
                }
                if (statement.isNull(weightIndex)) {
                    record.timestamp = null;
                } else {
                    record.timestamp = statement.getLong(weightIndex);
                }
                if (statement.isNull(keywordsIndex)) {
                    record.title = null;
                } else {
                    record.title = statement.getText(keywordsIndex);
                }
                // incrNum, createTime and updateTime have no NULL test, so a NULL in any of them
                // arrives as 0; incrNum is also narrowed to int.
                record.progress = (int) statement.getLong(incrNumIndex);
                if (statement.isNull(logoStrIndex)) {
                    record.url = null;
                } else {
                    record.url = statement.getText(logoStrIndex);
                }
                if (statement.isNull(logoPathIndex)) {
                    record.mimeType = null;
                } else {
                    record.mimeType = statement.getText(logoPathIndex);
                }
                record.startTime = statement.getLong(createTimeIndex);
                record.endTime = statement.getLong(updateTimeIndex);
            }
        } finally {
            statement.close();
        }
        return record;
    }

    private final Object resolveUrl(Object input) {
        String text = (String) input;
        // input must be a non-null String; a null here throws NullPointerException before argument
        // is touched.
        text.getClass();
        // Kotlin's isBlank is true for the empty string and for strings made only of whitespace
        // characters.
        boolean blank = StringsKt.isBlank(text);
        String prefix = argument;
        if (blank) {
            if (text.length() < prefix.length()) {
                return prefix;
            }
            return text;
        }
        return prefix.concat(text);
    }

    private final Object showSource(Object input) {
        String text = (String) input;
        text.getClass();
        // TabManager.instance and its currentTab must both be set, and currentTab must be a
        // TabManager2. Otherwise a getClass call throws NullPointerException or the cast throws
        // ClassCastException, and no tab is opened.
        TabManager instance = TabManager.instance;
        instance.getClass();
        TabManager2 tab = (TabManager2) instance.currentTab;
        tab.getClass();
        // The input text goes in the slot after the URL. The other slots receive null, false and a
        // fixed int, so any option they carry keeps the same value on every call.
        TabManager2.openTab(tab, "bview-source://" + argument, null, text, null, null, false, 2042);
        return Unit.INSTANCE;
    }

    /**
     * Runs the branch chosen by type on input. Each case returns directly, so none falls through
     * to the next. Database branches need a SQLiteConnection; case 4 needs a ResultCallback2, case
     * 17 a ViewState, and cases 18 and 19 a String. Any Throwable, including the checked
     * exceptions declared by the private helpers, is caught and handed to rethrow, which throws it
     * again unwrapped.
     */
    @Override
    public final Object invoke(Object input) {
        try {
            int type = this.type;
            // Branches with nothing to return, such as the delete and the UI actions, return this
            // Unit so the caller always gets a non-null Object.
            Unit unit = Unit.INSTANCE;
            String value = argument;
            switch (type) {
                case 0:
                    {
                        SQLiteConnection database = (SQLiteConnection) input;
                        database.getClass();
                        // Case 0 lists all bookmarks whose pbid equals argument. The order by puts
                        // folders first, then higher weight, then newer updateTime, then newer
                        // createTime. Two non-folders with equal weight 5 come out with the larger
                        // updateTime first. NULL values sort last in each descending key.
                        SQLiteStatement statement = database.prepare("select  *   from bookmark where  pbid = ?  order by isFolder desc,weight desc,updateTime desc, createTime desc");
                        ArrayList list;
                        try {
                            // bindText is used without a null check here, unlike the branches that
                            // bind SQL NULL.
                            statement.bindText(1, value);
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int isFolderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFolder");
                            int weightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight");
                            int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                            int visitTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visitTime");
                            int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
                            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
                            int delFlagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delFlag");
                            int syncIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sync");
                            int lastSyncTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncTime");
                            int bidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bid");
                            int pbidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pbid");
                            int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                            int logoBase64Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoBase64");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                // Each row gets its own BookmarkEntity, built with the same
                                // constant as the single-row lookups and then filled column by
                                // column.
                                BookmarkEntity bookmark = new BookmarkEntity(131071, null);
                                if (statement.isNull(idIndex)) {
                                    bookmark.id = null;
                                } else {
                                    bookmark.id = statement.getLong(idIndex);
                                }
                                Number number;
                                if (statement.isNull(isFolderIndex)) {
                                    number = null;
                                } else {
                                    number = (int) statement.getLong(isFolderIndex);
                                }
                                // NULL isFolder gives null, 0 gives false, any nonzero value gives
                                // true.
                                bookmark.isFolder = number != null ? Boolean.valueOf(number.intValue() != 0) : null;
                                if (statement.isNull(weightIndex)) {
                                    bookmark.weight = null;
                                } else {
                                    bookmark.weight = statement.getLong(weightIndex);
                                }
                                if (statement.isNull(urlIndex)) {
                                    bookmark.url = null;
                                } else {
                                    bookmark.url = statement.getText(urlIndex);
                                }
                                if (statement.isNull(titleIndex)) {
                                    bookmark.title = null;
                                } else {
                                    bookmark.title = statement.getText(titleIndex);
                                }
                                if (statement.isNull(visitTimeIndex)) {
                                    bookmark.visitTime = null;
                                } else {
                                    bookmark.visitTime = statement.getLong(visitTimeIndex);
                                }
                                if (statement.isNull(createTimeIndex)) {
                                    bookmark.createTime = null;
                                } else {
                                    bookmark.createTime = statement.getLong(createTimeIndex);
                                }
                                if (statement.isNull(updateTimeIndex)) {
                                    bookmark.updateTime = null;
                                } else {
                                    bookmark.updateTime = statement.getLong(updateTimeIndex);
                                }
                                Number number1;
                                if (statement.isNull(delFlagIndex)) {
                                    number1 = null;
                                } else {
                                    number1 = (int) statement.getLong(delFlagIndex);
                                }
                                // delFlag is mapped directly with != 0 here, while the single-row
                                // branches route through fallback; both give the same result: NULL
                                // to null, 0 to false, nonzero to true.
                                bookmark.delFlag = number1 != null ? Boolean.valueOf(number1.intValue() != 0) : null;
                                if (statement.isNull(syncIndex)) {
                                    bookmark.sync = null;
                                } else {
                                    bookmark.sync = (int) statement.getLong(syncIndex);
                                }
                                if (statement.isNull(lastSyncTimeIndex)) {
                                    bookmark.lastSyncTime = null;
                                } else {
                                    bookmark.lastSyncTime = statement.getLong(lastSyncTimeIndex);
                                }
                                if (statement.isNull(bidIndex)) {
                                    bookmark.bid = null;
                                } else {
                                    bookmark.bid = statement.getText(bidIndex);
                                }
                                if (statement.isNull(pbidIndex)) {
                                    bookmark.pbid = null;
                                } else {
                                    bookmark.pbid = statement.getText(pbidIndex);
                                }
                                if (statement.isNull(pathIndex)) {
                                    bookmark.path = null;
                                } else {
                                    bookmark.path = statement.getText(pathIndex);
                                }
                                if (statement.isNull(logoBase64Index)) {
                                    bookmark.logoBase64 = null;
                                } else {
                                    bookmark.logoBase64 = statement.getText(logoBase64Index);
                                }
                                // Appended in query order, so the list keeps the folder, weight
                                // and time ordering from the SQL.
                                list.add(bookmark);
                            }
                        } finally {
                            statement.close();
                        }
                        // An unknown pbid gives an empty list, never null.
                        return list;
                    }
                case 1:
                    {
                        // Used only by the delFlag mapping below, where it supplies the false
                        // result for a stored 0.
                        boolean fallback = false;
                        SQLiteConnection database = (SQLiteConnection) input;
                        database.getClass();
                        // Case 1 reads a bookmark by exact url with the same fifteen-column
                        // mapping as getBookmarkByBid; with limit 1 and no order by, SQLite picks
                        // which of several matches is returned.
                        SQLiteStatement statement = database.prepare("select  *  from bookmark where  url =? limit 1");
                        BookmarkEntity bookmark;
                        try {
                            statement.bindText(1, value);
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int isFolderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFolder");
                            int weightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight");
                            int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                            int visitTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visitTime");
                            int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
                            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
                            int delFlagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delFlag");
                            int syncIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sync");
                            int lastSyncTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncTime");
                            int bidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bid");
                            int pbidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pbid");
                            int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                            int logoBase64Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoBase64");
                            if (statement.step()) {
                                bookmark = new BookmarkEntity(131071, null);
                                if (statement.isNull(idIndex)) {
                                    bookmark.id = null;
                                } else {
                                    bookmark.id = statement.getLong(idIndex);
                                }
                                Number number;
                                if (statement.isNull(isFolderIndex)) {
                                    number = null;
                                } else {
                                    number = (int) statement.getLong(isFolderIndex);
                                }
                                bookmark.isFolder = number != null ? Boolean.valueOf(number.intValue() != 0) : null;
                                if (statement.isNull(weightIndex)) {
                                    bookmark.weight = null;
                                } else {
                                    bookmark.weight = statement.getLong(weightIndex);
                                }
                                if (statement.isNull(urlIndex)) {
                                    bookmark.url = null;
                                } else {
                                    bookmark.url = statement.getText(urlIndex);
                                }
                                if (statement.isNull(titleIndex)) {
                                    bookmark.title = null;
                                } else {
                                    bookmark.title = statement.getText(titleIndex);
                                }
                                if (statement.isNull(visitTimeIndex)) {
                                    bookmark.visitTime = null;
                                } else {
                                    bookmark.visitTime = statement.getLong(visitTimeIndex);
                                }
                                if (statement.isNull(createTimeIndex)) {
                                    bookmark.createTime = null;
                                } else {
                                    bookmark.createTime = statement.getLong(createTimeIndex);
                                }
                                if (statement.isNull(updateTimeIndex)) {
                                    bookmark.updateTime = null;
                                } else {
                                    bookmark.updateTime = statement.getLong(updateTimeIndex);
                                }
                                Number number1;
                                if (statement.isNull(delFlagIndex)) {
                                    number1 = null;
                                } else {
                                    number1 = (int) statement.getLong(delFlagIndex);
                                }
                                // Same rule as in getBookmarkByBid: nonzero gives true, 0 gives
                                // fallback, which is false, and NULL gives null.
                                bookmark.delFlag = number1 != null ? Boolean.valueOf(number1.intValue() != 0 ? true : fallback) : null;
                                if (statement.isNull(syncIndex)) {
                                    bookmark.sync = null;
                                } else {
                                    bookmark.sync = (int) statement.getLong(syncIndex);
                                }
                                if (statement.isNull(lastSyncTimeIndex)) {
                                    bookmark.lastSyncTime = null;
                                } else {
                                    bookmark.lastSyncTime = statement.getLong(lastSyncTimeIndex);
                                }
                                if (statement.isNull(bidIndex)) {
                                    bookmark.bid = null;
                                } else {
                                    bookmark.bid = statement.getText(bidIndex);
                                }
                                if (statement.isNull(pbidIndex)) {
                                    bookmark.pbid = null;
                                } else {
                                    bookmark.pbid = statement.getText(pbidIndex);
                                }
                                if (statement.isNull(pathIndex)) {
                                    bookmark.path = null;
                                } else {
                                    bookmark.path = statement.getText(pathIndex);
                                }
                                if (statement.isNull(logoBase64Index)) {
                                    bookmark.logoBase64 = null;
                                } else {
                                    bookmark.logoBase64 = statement.getText(logoBase64Index);
                                }
                            } else {
                                bookmark = null;
                            }
                        } finally {
                            statement.close();
                        }
                        // Null when no bookmark has this url.
                        return bookmark;
                    }
                case 2:
                    // Case 2 looks up a bookmark by bid rather than url.
                    return getBookmarkByBid(input);
                case 3:
                    {
                        SQLiteConnection database = (SQLiteConnection) input;
                        database.getClass();
                        // Case 3 counts bookmarks with this exact url. As with any count(*)
                        // without group by there is one result row, so the total, 0 included,
                        // comes from column 0.
                        SQLiteStatement statement = database.prepare("select count(*)  from bookmark where  url =?");
                        int count;
                        try {
                            statement.bindText(1, value);
                            count = statement.step() ? (int) statement.getLong(0) : 0;
                        } finally {
                            statement.close();
                        }
                        // The int is boxed to an Integer on return, so callers receive an Integer
                        // inside the Object.
                        return count;
                    }
                case 4:
                    {
                        // Case 4 does not touch the database: input must be a ResultCallback2,
                        // which is called once with Prefs.feature and argument before Unit is
                        // returned.
                        ResultCallback2 callback = (ResultCallback2) input;
                        KProperty[] keys = ItemStateUpdater.keys;
                        FeatureFlag3 feature = Prefs.feature;
                        KProperty key = ItemStateUpdater.keys[2];
                        callback.onResult(feature, value);
                        return unit;
                    }
                case 5:
                    return getFillPasses(input);
                case 6:
                    return getKvsBySno(input);
                case 7:
                    {
                        SQLiteConnection database = (SQLiteConnection) input;
                        database.getClass();
                        // Case 7 removes every gm_kv row whose sno equals argument. A single step
                        // runs the delete, and no count of removed rows is reported; deleting when
                        // nothing matches is not an error.
                        SQLiteStatement statement = database.prepare("delete from gm_kv where sno = ?");
                        try {
                            statement.bindText(1, value);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 8:
                    // Cases 8 through 16 hand input to the private query methods above, each keyed
                    // by argument.
                    return getHomeItemByUrl(input);
                case 9:
                    return countHomeItemByUrl(input);
                case 10:
                    return getHomeItemByBid(input);
                case 11:
                    return findHomeItemByUrl(input);
                case 12:
                    return getAdblockRuleFile(input);
                case 13:
                    return getAdblockRuleStatus(input);
                case 14:
                    return getSearchEnginesByUrl(input);
                case 15:
                    return searchEnginesByUrlLike(input);
                case 16:
                    return getHistorySearch(input);
                case 17:
                    {
                        // Case 17 needs a non-null ViewState as input and returns Unit after two
                        // puts.
                        ViewState viewState = (ViewState) input;
                        viewState.getClass();
                        String fileUrlPrefix = BrowserWebViewClient.FILE_URL_PREFIX;
                        // ViewHost.extractHost derives a host from argument and it is put together
                        // with the string key. Then GOTO_HISTORY is put with itself, always in
                        // that order.
                        viewState.put(ViewHost.extractHost(value), "key");
                        viewState.put("GOTO_HISTORY", "GOTO_HISTORY");
                        return unit;
                    }
                case 18:
                    // Cases 18 and 19 take a String input instead of a connection.
                    return resolveUrl(input);
                case 19:
                    return showSource(input);
                default:
                    {
                        // Reached for every type not listed above.
                        SQLiteConnection database = (SQLiteConnection) input;
                        database.getClass();
                        // Reads the per-host site settings row into a WebSiteSetting, or returns
                        // null. A null argument is bound as SQL NULL and, since host = NULL is
                        // never true, matches no row.
                        SQLiteStatement statement = database.prepare("select * from web_site_setting where host = ?");
                        WebSiteSetting tabSettings;
                        try {
                            if (value == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, value);
                            }
                            // Forty-four columns are resolved by name before stepping, so a
                            // settings table missing any of them makes the lookup throw instead of
                            // returning a partial WebSiteSetting.
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int hostIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "host");
                            int userAgentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userAgentId");
                            int pcModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pcMode");
                            int enableDownloadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableDownload");
                            int pullDownRefreshIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pullDownRefresh");
                            int enableJavaScriptIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableJavaScript");
                            int imageLoadModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageLoadMode");
                            int enableBlockAdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableBlockAd");
                            int adStrongStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "adStrongStatus");
                            int enableJsCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableJsCode");
                            int clipBoardIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clipBoard");
                            int vibrationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vibration");
                            int autoplayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "autoplay");
                            int alertDialogIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alertDialog");
                            int startAppIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startApp");
                            int locationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location");
                            int voiceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voice");
                            int soundRecordingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "soundRecording");
                            int cameraIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "camera");
                            int disableTpCookiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "disableTpCookies");
                            int ignoreSslErrIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ignoreSslErr");
                            int openDntIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "openDnt");
                            int saveHistoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "saveHistory");
                            int slideBackIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slideBack");
                            int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
                            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
                            int newWebViewOpenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newWebViewOpen");
                            int privateApiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "privateApi");
                            int colorModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "colorMode");
                            int fullScreenModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fullScreenMode");
                            int scrollHideNavbarIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scrollHideNavbar");
                            int bottomNavbarEnableIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bottomNavbarEnable");
                            int topNavbarEnableIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "topNavbarEnable");
                            int closeTabIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "closeTab");
                            int newTabOpenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newTabOpen");
                            int textZoomIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "textZoom");
                            int pcModeInitialScaleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pcModeInitialScale");
                            int forceNewTabOpenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "forceNewTabOpen");
                            int forceZoomIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "forceZoom");
                            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                            int pageRedirectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pageRedirect");
                            int fillPassIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fillPass");
                            int runBackgroundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "runBackground");
                            if (statement.step()) {
                                tabSettings = new WebSiteSetting();
                                // id is read without a NULL test, so a NULL id would arrive as 0.
                                tabSettings.id = statement.getLong(idIndex);
                                String host = statement.getText(hostIndex);
                                // host must not come back null: the getClass call throws
                                // NullPointerException before the null can be stored.
                                host.getClass();
                                tabSettings.host = host;
                                // userAgentId and pcModeInitialScale are the only settings read
                                // with a NULL test; they keep null for a NULL column.
                                if (statement.isNull(userAgentIdIndex)) {
                                    tabSettings.userAgentId = null;
                                } else {
                                    tabSettings.userAgentId = statement.getLong(userAgentIdIndex);
                                }
                                // The integer settings from here down have no NULL test, so a NULL
                                // column reads as 0, and each value is narrowed to int.
                                tabSettings.pcMode = (int) statement.getLong(pcModeIndex);
                                tabSettings.enableDownload = (int) statement.getLong(enableDownloadIndex);
                                tabSettings.pullDownRefresh = (int) statement.getLong(pullDownRefreshIndex);
                                tabSettings.enableJavaScript = (int) statement.getLong(enableJavaScriptIndex);
                                tabSettings.imageLoadMode = (int) statement.getLong(imageLoadModeIndex);
                                tabSettings.enableBlockAd = (int) statement.getLong(enableBlockAdIndex);
                                tabSettings.adStrongStatus = (int) statement.getLong(adStrongStatusIndex);
                                tabSettings.enableJsCode = (int) statement.getLong(enableJsCodeIndex);
                                tabSettings.clipBoard = (int) statement.getLong(clipBoardIndex);
                                tabSettings.vibration = (int) statement.getLong(vibrationIndex);
                                tabSettings.autoplay = (int) statement.getLong(autoplayIndex);
                                tabSettings.alertDialog = (int) statement.getLong(alertDialogIndex);
                                tabSettings.startApp = (int) statement.getLong(startAppIndex);
                                tabSettings.location = (int) statement.getLong(locationIndex);
                                tabSettings.voice = (int) statement.getLong(voiceIndex);
                                tabSettings.soundRecording = (int) statement.getLong(soundRecordingIndex);
                                tabSettings.camera = (int) statement.getLong(cameraIndex);
                                tabSettings.disableTpCookies = (int) statement.getLong(disableTpCookiesIndex);
                                tabSettings.ignoreSslErr = (int) statement.getLong(ignoreSslErrIndex);
                                tabSettings.openDnt = (int) statement.getLong(openDntIndex);
                                tabSettings.saveHistory = (int) statement.getLong(saveHistoryIndex);
                                tabSettings.slideBack = (int) statement.getLong(slideBackIndex);
                                // createTime and updateTime stay as longs, again with NULL read as
                                // 0.
                                tabSettings.createTime = statement.getLong(createTimeIndex);
                                tabSettings.updateTime = statement.getLong(updateTimeIndex);
                                tabSettings.newWebViewOpen = (int) statement.getLong(newWebViewOpenIndex);
                                tabSettings.privateApi = (int) statement.getLong(privateApiIndex);
                                tabSettings.colorMode = (int) statement.getLong(colorModeIndex);
                                tabSettings.fullScreenMode = (int) statement.getLong(fullScreenModeIndex);
                                tabSettings.scrollHideNavbar = (int) statement.getLong(scrollHideNavbarIndex);
                                tabSettings.bottomNavbarEnable = (int) statement.getLong(bottomNavbarEnableIndex);
                                tabSettings.topNavbarEnable = (int) statement.getLong(topNavbarEnableIndex);
                                tabSettings.closeTab = (int) statement.getLong(closeTabIndex);
                                tabSettings.newTabOpen = (int) statement.getLong(newTabOpenIndex);
                                tabSettings.textZoom = (int) statement.getLong(textZoomIndex);
                                // pcModeInitialScale is kept as text, not as a number, and is null
                                // when the column is NULL.
                                if (statement.isNull(pcModeInitialScaleIndex)) {
                                    tabSettings.pcModeInitialScale = null;
                                } else {
                                    tabSettings.pcModeInitialScale = statement.getText(pcModeInitialScaleIndex);
                                }
                                tabSettings.forceNewTabOpen = (int) statement.getLong(forceNewTabOpenIndex);
                                tabSettings.forceZoom = (int) statement.getLong(forceZoomIndex);
                                tabSettings.status = (int) statement.getLong(statusIndex);
                                tabSettings.pageRedirect = (int) statement.getLong(pageRedirectIndex);
                                tabSettings.fillPass = (int) statement.getLong(fillPassIndex);
                                tabSettings.runBackground = (int) statement.getLong(runBackgroundIndex);
                            } else {
                                // No settings row for this host: the method returns null.
                                tabSettings = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return tabSettings;
                    }
            }
        } catch (Throwable undeclared) {
            // rethrow never returns normally. Writing throw in front of it lets this catch block
            // end the method without a return value, and the original Throwable keeps its type and
            // stack trace.
            throw rethrow(undeclared);
        }
    }

    /**
     * Takes the string first and the type last, then stores argument and type just as the
     * two-argument constructor does; extra is not stored.
     */
    public DbTask(String value, Object extra, int type) {
        this.type = type;
        this.argument = value;
    }

    /**
     * Throws its argument unchanged, with no wrapper. The cast to T is unchecked and erased at run
     * time, so Java's type checking treats the throw as an unchecked T while the original checked
     * or unchecked Throwable is what actually propagates. The RuntimeException return type lets
     * callers write throw rethrow(e) where the language requires the method to end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Runs block on a connection of db (Room's DBUtil.performBlocking) and returns its result. */
    public static Object perform(androidx.room.RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        // readOnly and inTransaction are passed to Room unchanged, and block's result comes back
        // as a plain Object. A caller running a DbTask must cast it to what that type's branch
        // produces, for example a List for type 0, an Integer for type 3, or null from a
        // single-row lookup that found nothing.
        return androidx.room.util.DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }
}
