package unnamed;

public final class SuspendContinuation extends rj0 {
    public final SuspendOwner owner;
    public Object result;
    public int label;
    public StringHolder otherHolder;
    public StringHolder holder;

    public SuspendContinuation(SuspendOwner owner, rj0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Setting the sign bit tells owner.resume that this call is a resumption rather than a
        // first entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
