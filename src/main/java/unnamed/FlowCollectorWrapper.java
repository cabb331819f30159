/*
 * A flow operator that runs its transform lambda over the upstream source. copyWith lets the base
 * class rebuild it with a different context, buffer capacity or overflow policy while keeping the
 * same transform.
 */
package unnamed;

public final class FlowCollectorWrapper extends FlowOperatorBase {
    public final SuspendLambda transform;

    public FlowCollectorWrapper(Content content, FlowSource source, CoroutineContext2 context, int capacity, OverflowPolicy overflow) {
        super(source, context, capacity, overflow);
        transform = (SuspendLambda) content;
    }

    @Override
    public final FlowOperatorBase copyWith(CoroutineContext2 context, int capacity, OverflowPolicy overflow) {
        return new FlowCollectorWrapper((Content) transform, source, context, capacity, overflow);
    }

    @Override
    public final Object flowCollect(FlowCollector collector, Continuation continuation) {
        final Object result = Dispatcher.runScoped(new FoldCollectStep(this, collector, null), continuation);
        // A suspension marker is passed through unchanged; any completed result is replaced by
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
