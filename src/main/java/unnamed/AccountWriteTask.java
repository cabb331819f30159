/*
 * A coroutine body for the bridge's login writes. create copies the task for a new completion, and
 * invoke runs the copy at once. invokeSuspend has no suspension point, so it finishes in one pass
 * and returns Unit. Inserts go through the store, while updates call the DAO's update adapter
 * directly.
 */
package unnamed;

import androidx.room.util.DBUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes a saved login (fill_pass row) for the JS bridge: kind 0 "addFillPass" saves a new one
 * (AccountStore.saveAccount: checks host, user and password, sets the times, inserts); kind 1
 * "updateFillPass" stores the changed row (update time set now).
 */
public final class AccountWriteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountStore store;
    public final Account account;
    public final int kind;

    public AccountWriteTask(AccountStore store, Account account, Continuation completion, int kind) {
        super(2, completion);
        this.store = store;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AccountWriteTask(this.store, this.account, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AccountWriteTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed value is a failure, before any write is made.
        ResultKt.throwOnFailure(result);
        if (this.kind == 0) {
            this.store.saveAccount(this.account);
        } else {
            // Set on the caller's own object before the write, so the object still carries the new
            // time after the call.
            this.account.updateTime = System.currentTimeMillis();
            AccountDao dao = this.store.getDatabase();
            // Runs as a write inside a transaction. The count of changed rows is discarded, so an
            // id that matches no row passes silently.
            DBUtil.performBlocking(dao.database, false, true, new AccountTask(dao, this.account, 0));
        }
        return Unit.INSTANCE;
    }
}
