/*
 * Coroutine body that drives a DialogBuilder, with variants picked by caseId: 0 and 1 dismiss the
 * dialog and post a RefreshEvent, 2 only dismisses, and any other id shows the dialog. invoke
 * builds a fresh copy through create and runs it at once with Unit.
 */
package unnamed;

public final class WorkSuspendAction extends SuspendLambda implements Function2 {
    public final int caseId;
    /**
     * Holds the scope argument handed to create; invokeSuspend reads it back.
     */
    public Object result;
    public final DialogBuilder owner;

    public WorkSuspendAction(Continuation completion, DialogBuilder dialog, int i) {
        super(2, completion);
        this.caseId = i;
        this.owner = dialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeProvider scope = (ScopeProvider) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.caseId) {
            case 0:
                // Each call works on a new instance from create, so state from one run does not
                // carry into the next.
                return ((WorkSuspendAction) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((WorkSuspendAction) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((WorkSuspendAction) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((WorkSuspendAction) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        switch (this.caseId) {
            case 0:
                WorkSuspendAction action = new WorkSuspendAction(completion, this.owner, 0);
                action.result = obj;
                return action;
            case 1:
                WorkSuspendAction action2 = new WorkSuspendAction(completion, this.owner, 1);
                action2.result = obj;
                return action2;
            case 2:
                WorkSuspendAction action3 = new WorkSuspendAction(completion, this.owner, 2);
                action3.result = obj;
                return action3;
            default:
                // Any caseId other than 0, 1 or 2 becomes 3 in the copy, which still lands in the
                // show branch.
                WorkSuspendAction action4 = new WorkSuspendAction(completion, this.owner, 3);
                action4.result = obj;
                return action4;
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ScopeProvider scopeProvider;
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        DialogBuilder owner = this.owner;
        switch (i) {
            case 0:
                scopeProvider = (ScopeProvider) this.result;
                // The outcome goes through ScriptUtils.throwIfFailed before the dialog is touched;
                // nothing here suspends, so each variant finishes in a single call.
                ScriptUtils.throwIfFailed(outcome);
                owner.dismiss();
                Dispatcher2 dispatcher2 = AppEventBus.lazyInstance;
                BaseRecord.eventBus().post(new RefreshEvent());
                break;
            case 1:
                scopeProvider = (ScopeProvider) this.result;
                ScriptUtils.throwIfFailed(outcome);
                owner.dismiss();
                Dispatcher2 dispatcher22 = AppEventBus.lazyInstance;
                BaseRecord.eventBus().post(new RefreshEvent());
                break;
            case 2:
                scopeProvider = (ScopeProvider) this.result;
                ScriptUtils.throwIfFailed(outcome);
                owner.dismiss();
                break;
            default:
                scopeProvider = (ScopeProvider) this.result;
                ScriptUtils.throwIfFailed(outcome);
                // Only this variant returns the DialogBuilder itself; the others return Unit.
                owner.show();
                return owner;
        }
        return unit;
    }
}
