/*
 * Continuation whose s stores the resume value in result, sets bit 0x80000000 of label, and calls
 * jt4.n0 with null and false arguments and itself as the last one, returning what it returns.
 */
package unnamed;

public final class ResultCapturingContinuation extends rj0 {
    public boolean flag;
    public Object result;
    public int label;

    @Override
    public final Object s(Object result2) {
        this.result = result2;
        this.label |= 0x80000000;
        Object outcome = jt4.n0(null, null, null, null, null, false, false, false, this);
        return outcome;
    }

    public ResultCapturingContinuation(qj0 completion) {
        super(completion);
    }
}
