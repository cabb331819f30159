/*
 * Frame that resumes SuspendSource.await. invokeSuspend stores the resumed value, sets the sign
 * bit of label, and calls await(false, this) on the owner again.
 */
package unnamed;

public final class SuspendWrapper extends BaseContinuation {
    public final SuspendSource owner;
    public ValueSink sink;
    public boolean flag;
    public Object result;
    public int label;

    public SuspendWrapper(SuspendSource suspendSource, BaseContinuation continuation) {
        super(continuation);
        this.owner = suspendSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(false, this);
    }
}
