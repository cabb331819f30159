/*
 * Runs one of four jobs chosen by kind, each using the stored payload and position and the
 * argument passed to invoke. The jobs are a paged bookmark search over a SQLite connection,
 * handing a download completion to the main thread, removing a nav bar item and refreshing its
 * adapter, and inserting a collection into a list. The first constructor always picks the list
 * insert; the other takes kind directly. The argument to invoke must be of the type the chosen
 * case casts it to. Any throwable is rethrown unchanged.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.MenuItem;

import bz.download.DownloadService;

import com.obtezo.bbrowser.APP;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import module.navbarv3.NavBar3;

public final class TaskDispatcher4 implements Function1 {
    /**
     * Values 0, 1 and 2 pick their own case; any other value, including the 3 set by the first
     * constructor, falls through to the list insert.
     */
    public final int kind;
    /**
     * Used as the page size in case 0, the index given to DownloadCompleteTask in case 1, and the
     * list position in cases 2 and 3.
     */
    public final int position;
    /**
     * Its type depends on kind: a search string, a DownloadService, a NavItemList or a Collection,
     * matched by a cast in invoke.
     */
    public final Object payload;

    public TaskDispatcher4(int position, Collection collection) {
        this.kind = 3;
        this.position = position;
        this.payload = collection;
    }

    // Dispatches on kind: 0 = bookmark search page, 1 = download task, 2 = nav item removal, else list insert.
    @Override
    public final Object invoke(Object input) {
        // Wrapping the whole switch sends every throwable, including a ClassCastException from a
        // mismatched payload or input, through rethrow.
        try {
            int mode = kind;
            Unit unit = Unit.INSTANCE;
            Object arg = payload;
            int index = position;
            switch (mode) {
                case 0: {
                    // The string is bound as-is to both LIKE placeholders, so any % wildcards must
                    // already be in it.
                    String query = (String) arg;
                    SQLiteConnection db = (SQLiteConnection) input;
                    // Acts only as a null check, throwing NullPointerException before prepare when
                    // input is null.
                    db.getClass();
                    // Folders are excluded, rows sharing a url collapse into one, and the newest
                    // createTime comes first. The offset is (page - 1) * size.
                    SQLiteStatement statement = db.prepare("select * from bookmark where (url like ? or title like ?) and isFolder = 0  group by url order by createTime desc limit ? offset (?-1)*?");
                    ArrayList list;
                    try {
                        statement.bindText(1, query);
                        statement.bindText(2, query);
                        long limit = index;
                        statement.bindLong(3, limit);
                        // The page is fixed at 1, so the offset is always (1 - 1) * limit = 0;
                        // with position 20 the query returns the first 20 rows.
                        statement.bindLong(4, 1);
                        statement.bindLong(5, limit);
                        // Column indexes are resolved once before the loop; a missing column
                        // throws here, and the finally still closes the statement.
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
                            // Every column below is assigned, null included, so for these fields
                            // no value from the constructor survives.
                            BookmarkEntity entity = new BookmarkEntity(131071, null);
                            if (statement.isNull(idIndex)) {
                                entity.id = null;
                            } else {
                                entity.id = statement.getLong(idIndex);
                            }
                            // Integer flags become Boolean: 0 gives false, any other value such as
                            // 2 gives true, and SQL NULL stays null.
                            Number isFolderNumber;
                            if (statement.isNull(isFolderIndex)) {
                                isFolderNumber = null;
                            } else {
                                isFolderNumber = Integer.valueOf((int) statement.getLong(isFolderIndex));
                            }
                            entity.isFolder = isFolderNumber != null
                                    ? Boolean.valueOf(isFolderNumber.intValue() != 0)
                                    : null;
                            if (statement.isNull(weightIndex)) {
                                entity.weight = null;
                            } else {
                                entity.weight = statement.getLong(weightIndex);
                            }
                            if (statement.isNull(urlIndex)) {
                                entity.url = null;
                            } else {
                                entity.url = statement.getText(urlIndex);
                            }
                            if (statement.isNull(titleIndex)) {
                                entity.title = null;
                            } else {
                                entity.title = statement.getText(titleIndex);
                            }
                            if (statement.isNull(visitTimeIndex)) {
                                entity.visitTime = null;
                            } else {
                                entity.visitTime = statement.getLong(visitTimeIndex);
                            }
                            if (statement.isNull(createTimeIndex)) {
                                entity.createTime = null;
                            } else {
                                entity.createTime = statement.getLong(createTimeIndex);
                            }
                            if (statement.isNull(updateTimeIndex)) {
                                entity.updateTime = null;
                            } else {
                                entity.updateTime = statement.getLong(updateTimeIndex);
                            }
                            Number delFlagNumber;
                            if (statement.isNull(delFlagIndex)) {
                                delFlagNumber = null;
                            } else {
                                delFlagNumber = Integer.valueOf((int) statement.getLong(delFlagIndex));
                            }
                            entity.delFlag = delFlagNumber != null
                                    ? Boolean.valueOf(delFlagNumber.intValue() != 0)
                                    : null;
                            if (statement.isNull(syncIndex)) {
                                entity.sync = null;
                            } else {
                                // The cast keeps only the low 32 bits, so a stored value beyond
                                // the int range wraps.
                                entity.sync = (int) statement.getLong(syncIndex);
                            }
                            if (statement.isNull(lastSyncTimeIndex)) {
                                entity.lastSyncTime = null;
                            } else {
                                entity.lastSyncTime = statement.getLong(lastSyncTimeIndex);
                            }
                            if (statement.isNull(bidIndex)) {
                                entity.bid = null;
                            } else {
                                entity.bid = statement.getText(bidIndex);
                            }
                            if (statement.isNull(pbidIndex)) {
                                entity.pbid = null;
                            } else {
                                entity.pbid = statement.getText(pbidIndex);
                            }
                            if (statement.isNull(pathIndex)) {
                                entity.path = null;
                            } else {
                                entity.path = statement.getText(pathIndex);
                            }
                            if (statement.isNull(logoBase64Index)) {
                                entity.logoBase64 = null;
                            } else {
                                entity.logoBase64 = statement.getText(logoBase64Index);
                            }
                            list.add(entity);
                        }
                    } finally {
                        // Runs whether the loop finishes or throws, so the statement is closed on
                        // every path out of the block.
                        statement.close();
                    }
                    // A query with no matching rows returns an empty list, not null.
                    return list;
                }
                case 1: {
                    DownloadService service = (DownloadService) arg;
                    DownloadTask task = (DownloadTask) input;
                    int notificationId = DownloadService.stability;
                    APP app = APP.instance;
                    // Null check only; it throws if APP.instance is not set.
                    app.getClass();
                    // Returns Unit as soon as the task has been handed to postToMainThread.
                    app.postToMainThread(new DownloadCompleteTask(service, task, index, true));
                    return unit;
                }
                case 2: {
                    NavItemList holder = (NavItemList) arg;
                    ((MenuItem) input).getClass();
                    NavBar3 navBar = holder.navBar;
                    ArrayList list = navBar.data;
                    // With an int argument this removes by position and throws
                    // IndexOutOfBoundsException when the index is out of range.
                    list.remove(index);
                    navBar.getAda().notifyItemRemoved(index);
                    NavBarAdapter2 adapter = navBar.getAda();
                    // Counted after the removal. With 5 items, removing index 1 leaves 4, so count
                    // is 3, and items at positions 1 to 3 are rebound under their new positions.
                    int count = list.size() - index;
                    adapter.notifyItemRangeChanged(index, count);
                    return unit;
                }
                default: {
                    Collection collection = (Collection) arg;
                    // Inserts at index and shifts later items: [a, b] with index 1 and [x] becomes
                    // [a, x, b]. The boolean from addAll is returned boxed.
                    return ((List) input).addAll(index, collection);
                }
            }
        } catch (Throwable error) {
            // rethrow never returns; its declared RuntimeException return type only lets this line
            // compile as a throw.
            throw rethrow(error);
        }
    }

    /**
     * Takes payload before position, in the opposite order from the fields.
     */
    public TaskDispatcher4(Object payload, int position, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.position = position;
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check. The call in invoke infers T as
        // RuntimeException, so no throws clause is needed there.
        throw (T) thrown;
    }
}
