/*
 * Runs a settings data job as a two-argument suspend lambda. create copies kind and both arguments
 * into an instance bound to the coroutine's completion, and invokeSuspend then does that kind's
 * work synchronously.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Data jobs started from the settings pages, by kind. Kind 2 ("deleteFillPass" of the JS bridge):
 * deletes the saved logins (fill_pass rows) whose ids are in first (a List of Long); second is the
 * AccountStore. Kind 0 (MultiActionLambda, with the BookmarkDB and a callback) is not known from
 * its caller and does nothing.
 */
public final class BookmarkImportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public BookmarkImportJob(int kind, Continuation completion, Object first, Object second) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BookmarkImportJob(this.kind, completion, this.first, this.second);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BookmarkImportJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        if (this.kind == 2) {
            List ids = (List) this.first;
            AccountDao dao = ((AccountStore) this.second).getDatabase();
            // The connection is writable and the work runs inside one transaction, so the deletes
            // are committed together; an exception inside, such as one from a null id, rolls all
            // of them back.
            DBUtil.performBlocking(dao.database, false, true, (Function1) connection -> {
                // One statement is prepared and reused for every id.
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM `fill_pass` WHERE `id` = ?");
                try {
                    for (Object id : ids) {
                        statement.bindLong(1, ((Number) id).longValue());
                        statement.step();
                        // reset clears the step state so the same statement can run again with the
                        // next id: ids [3, 7] make two steps that delete rows 3 and 7, and an
                        // empty list deletes nothing.
                        statement.reset();
                    }
                } finally {
                    // Closed even when binding or stepping throws.
                    statement.close();
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
