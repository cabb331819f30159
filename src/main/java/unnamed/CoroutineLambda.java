/*
 * Runs a database action as a two-argument suspend lambda: invoke takes a DatabaseScope and a
 * continuation, builds a fresh copy bound to them through create, and starts it with Unit. The
 * copy's invokeSuspend rethrows a failed result, then passes the DatabaseProvider's database to
 * the Action1 delegate and returns what the delegate returns. Both mode values follow the same
 * steps, and mode is carried into each copy.
 */
package unnamed;
import kotlin.Unit;

public final class CoroutineLambda extends SuspendBlock implements Action2 {
    public Object receiver;
    public final Action1 delegate;
    public final int mode;

    public CoroutineLambda(ContinuationHandle continuation, Action1 block, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.delegate = block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver is set only on the copy that create returns, so invokeSuspend has to run on
        // that copy; the original's receiver stays null.
        switch (mode) {
            case 0:
                return ((CoroutineLambda) create(
                        (ContinuationHandle) obj2, (DatabaseScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CoroutineLambda) create(
                        (ContinuationHandle) obj2, (DatabaseScope) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        switch (this.mode) {
            case 0:
                CoroutineLambda coroutineLambda =
                        new CoroutineLambda(continuation, this.delegate, 0);
                coroutineLambda.receiver = obj;
                return coroutineLambda;
            default:
                CoroutineLambda coroutineLambda2 =
                        new CoroutineLambda(continuation, this.delegate, 1);
                coroutineLambda2.receiver = obj;
                return coroutineLambda2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                ResultChecks.throwIfFailed(obj);
                // The receiver must be a DatabaseScope that is also a DatabaseProvider, or the
                // casts throw ClassCastException.
                return this.delegate.invoke(((DatabaseProvider) ((DatabaseScope) this.receiver))
                        .getDatabase());
            default:
                ResultChecks.throwIfFailed(obj);
                return this.delegate.invoke(((DatabaseProvider) ((DatabaseScope) this.receiver))
                        .getDatabase());
        }
    }
}
