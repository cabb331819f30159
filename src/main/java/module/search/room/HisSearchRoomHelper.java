/*
 * Lazily builds the process-wide history_search database and reads its most recent entries.
 * getInstance builds the database once from the app context and file name, with main-thread
 * queries allowed. getSearchHistory goes through the DAO to reach the concrete database, runs a
 * bounded query, and maps each cursor row into a HistorySearchEntity.
 */
package module.search.room;

import android.database.Cursor;

import com.obtezo.bbrowser.APP;

import java.util.ArrayList;

import unnamed.CursorUtil;
import unnamed.DatabaseBuilder;
import unnamed.HistorySearchDao;
import unnamed.HistorySearchEntity;
import unnamed.Preconditions;
import unnamed.RoomDatabaseBase;
import unnamed.RoomFactory;
import unnamed.RoomQuery;

public abstract class HisSearchRoomHelper extends RoomDatabaseBase {
    /**
     * Singleton holder. It is null until the first getInstance call builds the database.
     */
    public static HisSearchRoomHelper HisSearRoomHelper=null;
    public static HisSearchRoomHelper getInstance() {
        if (HisSearRoomHelper == null) {
            synchronized (HisSearchRoomHelper.class) {
                // Re-checked while holding the class lock, so racing first callers build the
                // database only once.
                if (HisSearRoomHelper == null) {
                    APP app = APP.instance;
                    // Requires the application instance to exist before the builder is created.
                    Preconditions.checkNotNull(app);
                    DatabaseBuilder builder = RoomFactory.databaseBuilder(app, HisSearchRoomHelper.class, "db_history_search");
                    // Set before build so queries such as getSearchHistory may run on the main
                    // thread.
                    builder.allowMainThreadQueries = true;
                    builder.configure();
                    HisSearRoomHelper = (HisSearchRoomHelper) builder.build();
                }
            }
        }
        return HisSearRoomHelper;
    }
    public abstract HistorySearchDao getHistorySearchDao();
    public final ArrayList getSearchHistory() {
        HistorySearchDao dao = getHistorySearchDao();
        RoomQuery query = RoomQuery.acquire("select * from history_search order by createTime desc limit ?", 1);
        // The limit is bound to 15. With 40 stored rows, the 15 with the largest createTime come
        // back, newest first.
        query.bindLong(1, 15);
        // The cast works only when the DAO was created by HisSearchRoomHelper_Impl.
        RoomDatabaseBase database = (HisSearchRoomHelper_Impl) dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList<HistorySearchEntity> historySearchEntities;
        try {
            // Columns are looked up once before the loop. A missing column throws here, and the
            // finally block still closes the cursor and releases the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int keywordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keywords");
            int incrNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "incrNum");
            int logoStrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoStr");
            int logoPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoPath");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            // The list is pre-sized to the cursor's row count.
            historySearchEntities = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                HistorySearchEntity entity = new HistorySearchEntity();
                // Nullable columns are tested first so that a SQL NULL becomes a Java null, not a
                // default value.
                if (cursor.isNull(idIndex)) {
                    entity.id = null;
                } else {
                    entity.id = cursor.getLong(idIndex);
                }
                if (cursor.isNull(weightIndex)) {
                    entity.weight = null;
                } else {
                    entity.weight = cursor.getLong(weightIndex);
                }
                if (cursor.isNull(keywordsIndex)) {
                    entity.keywords = null;
                } else {
                    entity.keywords = cursor.getString(keywordsIndex);
                }
                // incrNum, createTime and updateTime are read without a null check.
                entity.incrNum = cursor.getInt(incrNumIndex);
                if (cursor.isNull(logoStrIndex)) {
                    entity.logoStr = null;
                } else {
                    entity.logoStr = cursor.getString(logoStrIndex);
                }
                if (cursor.isNull(logoPathIndex)) {
                    entity.logoPath = null;
                } else {
                    entity.logoPath = cursor.getString(logoPathIndex);
                }
                entity.createTime = cursor.getLong(createTimeIndex);
                entity.updateTime = cursor.getLong(updateTimeIndex);
                historySearchEntities.add(entity);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // An empty table yields an empty list, never null.
        return  historySearchEntities;
    }
}
