/*
 * Continuation for a suspended EventRouter.dispatch call: when resumed it records the result and
 * calls dispatch again, passing itself.
 */
package unnamed;

public final class DispatchContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final EventRouter router;

    public DispatchContinuation(EventRouter eventRouter, Continuation continuation) {
        super(continuation);
        this.router = eventRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.router.dispatch(null, this);
    }
}
