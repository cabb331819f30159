/*
 * A shared chain step that takes a ResultCallback2 from slot 0 of the chain context and passes it
 * the object in slot 1; its other arguments are unused.
 */
package unnamed;

public final class ClearSubtreeOp extends ChainStep {
    public static final ClearSubtreeOp INSTANCE = new ClearSubtreeOp(0, 2, 1);

    public ClearSubtreeOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override // unnamed.ChainStep
    public final void execute(ChainContext context, OpContext sink, ListState state, OpObserver trigger, ListProvider resolver) {
        // The cast fails with ClassCastException if slot 0 holds anything other than a
        // ResultCallback2.
        ResultCallback2 onBatchUpdate = (ResultCallback2) context.get(0);
        Object obj = context.get(1);
        onBatchUpdate.onResult(obj);
    }
}
