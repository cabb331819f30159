/*
 * Collects the upstream producer through an EventRouter that shares a holder, preset to UNSET,
 * with the downstream collector. It returns the suspension marker when upstream suspends and Unit
 * otherwise.
 */
package unnamed;

public final class SafeFlowWrapper implements ValueProducer {
    public final ValueProducer upstream;

    public SafeFlowWrapper(ValueProducer flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        // A new holder is made for each collect call, so separate collections never share state.
        final StringHolder stringHolder = new StringHolder();
        stringHolder.value = OptionsResolver.UNSET;

        final EventRouter transformFlow = new EventRouter(this, stringHolder, collector);

        final Object collect = this.upstream.collect(transformFlow, continuation);

        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }

        return Unit.a;
    }

}
