/*
 * Continuation whose s passes the resume value to jt4.C0 and then returns that same value.
 */
package unnamed;

public final class ThrowOnResumeContinuation extends sd3 {
    @Override
    public final Object s(Object result) {
        jt4.C0(result);
        return result;
    }

    public ThrowOnResumeContinuation(qj0 continuation) {
        super(continuation);
    }
}
