/*
 * Continuation frame for FlowMapper.collect: it records the resumed value, sets label's sign bit
 * and re-enters collect with 0L and itself so collect resumes from this frame.
 */
package unnamed;

public final class MapContinuation extends BaseContinuation {
    public final FlowMapper flow;
    public Object result;
    public int label;

    public MapContinuation(FlowMapper flow, BaseContinuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(0L, this);
    }
}
