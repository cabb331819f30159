/*
 * Coroutine body that writes a changed password back to a saved login in one pass, without
 * suspending. create copies the captured account, password and page into a new instance for each
 * run, and invoke runs that copy with Unit. invokeSuspend resolves the account store from Koin's
 * global context, updates the Account in place and runs an AccountTask on the store's database
 * through Room.
 */
package unnamed;

import androidx.room.util.DBUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;

import org.koin.core.context.GlobalContext;

/**
 * The "update the saved password?" prompt was confirmed on a page: the saved login gets the
 * password just typed and is stored again (update time set now), as the bridge's updateFillPass
 * stores a changed row.
 */
public final class LockedFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Account account;
    public final String password;
    public final BrowserPage page;

    public LockedFlowCollector(Account account, String password, BrowserPage page, Continuation completion) {
        super(2, completion);
        this.account = account;
        this.password = password;
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LockedFlowCollector(this.account, this.password, this.page, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LockedFlowCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A coroutine resumed with a failure rethrows it here, before anything is changed.
        ResultKt.throwOnFailure(result);
        AccountStore store = (AccountStore) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(AccountStore.class), null, null);
        // The shared Account is changed before the write, so anyone holding the same object sees
        // the new password even if the write then fails.
        this.account.password = this.password;
        this.account.updateTime = System.currentTimeMillis();
        AccountDao dao = store.getDatabase();
        // Blocks the calling thread until the task ends; false and true ask for a writable run
        // inside a transaction.
        DBUtil.performBlocking(dao.database, false, true, new AccountTask(dao, this.account, 0));
        return Unit.INSTANCE;
    }
}
