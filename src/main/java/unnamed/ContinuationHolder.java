package unnamed;

/**
 * resuming drops the continuation reference and keeps only the result. The context is always
 * empty.
 */
public final class ContinuationHolder implements Continuation {
    public FlowCollector collector;
    public Continuation continuation;
    public Object result;

    @Override
    public final CoroutineContext2 getContext() {
        return CoroutineContextUtil.EMPTY;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation = null;
        this.result = obj;
    }
}
