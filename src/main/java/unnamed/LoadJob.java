/*
 * A Kotlin suspend lambda, run through create and invokeSuspend, that queries the backup log
 * table, sorts the rows by creation time and posts the result to the fragment's adapter. It has no
 * suspension point, so one invokeSuspend call does all the work and returns Unit.
 */
package unnamed;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import db.DB;

/**
 * Reloads the backup page's list of backup logs (a suspend block for the launch helpers): reads
 * every backup_log row, newest first, on the caller's (background) thread and hands the list to
 * the page's adapter on the main thread. kind 0 = the list's refresh, 1 = after an export or after
 * the logs were cleared (FragmentHostTask / FragmentHostJob are this task under their callers'
 * names).
 */
public class LoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupLogFragment host;
    public final int kind;

    public LoadJob(BackupLogFragment host, Continuation completion, int kind) {
        super(2, completion);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance carrying the same host and kind, as SuspendLambda
        // requires.
        return new LoadJob(host, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        ComponentHolder dao = ((DB) DB.lazyInstance.getValue()).getBackupLogDao();
        // createTime < Long.MAX_VALUE: every row.
        List logs = new ArrayList((List) DBUtil.performBlocking(dao.db, true, false, new DbQueryFunction(0, Long.MAX_VALUE)));
        // Comparing b before a gives newest first. Example: times 100, 300, 200 sort to 300, 200,
        // 100.
        logs.sort((a, b) -> Long.compare(((BackupLog) b).createTime, ((BackupLog) a).createTime));
        // The adapter is touched only on the main thread, and it receives the list after sorting,
        // so it never sees the rows half ordered.
        AppContext.mainHandler.post(() -> ((BaseAdapter2) host.adapter.getValue()).setList(logs));
        return Unit.INSTANCE;
    }
}
