/*
 * Resumes the suspended fetchSo360Suggestions call of its BrowserMenuHelper, holding the result
 * and state label between calls.
 */
package unnamed;

public final class ContinuationWrapper2
        extends BaseContinuation {
    public int label;
    public Object result;
    public final BrowserMenuHelper owner;

    public ContinuationWrapper2(
            BrowserMenuHelper browserMenuHelper, BaseContinuation continuation) {
        super(continuation);
        this.owner = browserMenuHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and leaves the lower bits of label as they are, then re-enters with a
        // null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSo360Suggestions(null, this);
    }
}
