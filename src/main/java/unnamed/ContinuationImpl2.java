/*
 * Coroutine continuation for AppUtils.prepareRequest: s stores the resumed value, sets the label's
 * sign bit and re-enters that function.
 */
package unnamed;

public final class ContinuationImpl2 extends rj0 {
    public int label;
    public Object result;

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.prepareRequest(null, this);
    }

    public ContinuationImpl2(qj0 continuation) {
        super(continuation);
    }
}
