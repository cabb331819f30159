/*
 * Produces one of three results for a TaskHolder, chosen by kind. Kinds 0 and 1 run named work
 * through the holder's runner under a key. They read the result from a holder that must be filled
 * by the time execute returns: a DataResult for "dataBuilder" and a FloatRect for "positioner".
 * Kind 1 runs a kind-2 fetcher as its work. The kind-2 fetcher measures the holder's source layout
 * node and wraps the measured placeable in a newly created source.
 */
package unnamed;

public final class ResultFetcher implements Supplier2 {
    public final int kind;
    public final TaskHolder holder;
    public final MediaSourceProvider provider;

    public ResultFetcher(TaskHolder holder, MediaSourceProvider provider, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                TaskHolder taskHolder = this.holder;
                Key dataKey = taskHolder.dataKey;
                TaskDispatcher dispatcher = new TaskDispatcher(2, this.provider);
                StringHolder result = new StringHolder();
                // After execute returns, result.value is read at once. If the runnable has not
                // filled it, the fail branch below is taken.
                taskHolder.runner.execute("dataBuilder", dataKey, new MultiTaskRunnable(0, result, dispatcher));
                Object value = result.value;
                if(value == null) {
                    StringUtils.fail("result");
                    throw null;
                }
                return (DataResult)value;
            }
            case 1: {
                TaskHolder taskHolder = this.holder;
                Key positionerKey = taskHolder.positionerKey;
                ResultFetcher fetcher = new ResultFetcher(taskHolder, this.provider, 2);
                StringHolder result = new StringHolder();
                // The work is a ResultFetcher of kind 2 over the same holder and provider, so the
                // positioner result comes from the measuring branch in default.
                taskHolder.runner.execute("positioner", positionerKey, new MultiTaskRunnable(0, result, fetcher));
                Object value = result.value;
                if(value == null) {
                    StringUtils.fail("result");
                    throw null;
                }
                return (FloatRect)value;
            }
            default: {
                MediaSource source = this.holder.source;
                LayoutNode node = (LayoutNode)source.get();
                MediaSourceProvider mediaSourceProvider = this.provider;
                MediaSource created = mediaSourceProvider.createSource(node);
                // The node is measured with a constraints value of 0, and the placeable is wrapped
                // by the source created for that node.
                MediaComposite placeable = node.measure(0L);
                return created.wrap(placeable);
            }
        }
    }
}
