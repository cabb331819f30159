/*
 * Three-argument suspend block that, when invoked, runs its owner's worker and returns Unit.
 */
package unnamed;

public final class SuspendingInvoker extends SuspendBlock implements ComposeFunction {
    public final SuspendingOwner owner;

    public SuspendingInvoker(SuspendingOwner suspendingOwner, Continuation continuation) {
        super(3, continuation);
        this.owner = suspendingOwner;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj2).floatValue();
        // A fresh invoker bound to the continuation from the third argument is created and run at
        // once.
        return new SuspendingInvoker(this.owner, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the worker runs.
        ResultUtils.throwIfFailed(obj);
        this.owner.worker.run();
        return Unit.INSTANCE;
    }
}
