package unnamed;

/**
 * Keeps what TaskRunner.run needs to resume: the saved locals, the last result and the resume
 * label.
 */
public final class SuspendInvokeContinuation extends BaseContinuation {
    public Session session;
    public StringHolder holder;
    public Ref ref;
    public Object result;
    public int label;

    public SuspendInvokeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so run() continues from the saved state
        this.label |= Integer.MIN_VALUE;
        return TaskRunner.run(null, 0L, this);
    }
}
