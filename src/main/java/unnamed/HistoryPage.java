/*
 * A suspend lambda: invoke makes a fresh copy through create and runs invokeSuspend, which does
 * all its database work with blocking calls and never suspends. Each step is a separate
 * performBlocking call: a read-only lookup, then the update or insert in a write transaction, then
 * the trim in another transaction.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import module.search._SearchHisDB;

/**
 * Kind 2: records a search typed into the search bar in the search history (history_search, a
 * row per keyword). A keyword searched before gets its count (incrNum) raised and its update time
 * set; a new one is inserted with count 1. Then the table is trimmed to the newest rows
 * (ResultMapper3 case 11).
 */
public final class HistoryPage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String keyword;
    public final int kind;

    public HistoryPage(String keyword, Continuation completion, int kind) {
        super(2, completion);
        this.keyword = keyword;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies keyword and kind, so a restarted coroutine repeats the same work.
        return new HistoryPage(this.keyword, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HistoryPage) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any other kind, or a null keyword, returns at once without touching the database.
        if (this.kind != 2 || this.keyword == null) {
            return Unit.INSTANCE;
        }
        _SearchHisDB db = SearchDbProvider.getSearchHisDb();
        ConfigHolder2 dao = db.searchHisDao();
        // One timestamp is used throughout, so a new row's start and end times are equal.
        long now = System.currentTimeMillis();
        HistoryRecord saved = (HistoryRecord) DBUtil.performBlocking(db, true, false, new DbTask(16, this.keyword));
        if (saved != null) {
            // Searching "weather" a third time raises its count from 2 to 3 and moves its end time
            // to now.
            saved.progress = saved.progress + 1;
            saved.endTime = now;
            DBUtil.performBlocking(db, false, true, (Function1) conn -> Integer.valueOf(dao.updateAdapter.handle((SQLiteConnection) conn, saved)));
        } else {
            HistoryRecord record = new HistoryRecord();
            record.title = this.keyword;
            record.progress = 1;
            record.startTime = now;
            record.endTime = now;
            DBUtil.performBlocking(db, false, true, new WebActionDispatcher(7, dao, new HistoryRecord[]{record}));
        }
        // The trim runs after every recorded search, whether the row was new or updated.
        DBUtil.performBlocking(db, false, true, new ResultMapper3(11));
        return Unit.INSTANCE;
    }
}
