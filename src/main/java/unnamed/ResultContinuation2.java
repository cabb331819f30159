/*
 * Carries state between calls to SuspendTasks.run. Resuming stores the result, sets the sign bit
 * of label and re-enters run with this object, passing null for the other arguments.
 */
package unnamed;

public final class ResultContinuation2 extends rj0 {
    public Object result;
    public int label;
    public Collector collector;
    public Tracker2 buffer;
    public ValueChannel channel;
    public TaskScope scope;
    public float progress;
    public int index;

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendTasks.run((Collector) null, (ValueChannel) null, (TaskScope) null, this);
    }

    public ResultContinuation2(qj0 continuation) {
        super(continuation);
    }
}
