/*
 * Wraps an upstream Flow and, on collect, passes the downstream collector to it inside a
 * MappingSuspendLambda whose variant depends on kind. Kinds 0 to 2 use variants 0 to 2, kinds 3 to
 * 8 use variants 5 to 10, and any other kind uses 11, so variants 3 and 4 are never chosen here.
 * Collection runs on the caller's continuation. The fields are final, and a new wrapper is built
 * for each collect.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowCollectorAdapter implements Flow {
    /**
     * kind is fixed per instance and decides the MappingSuspendLambda variant on every collect.
     */
    public final int kind;
    public final Flow flow;

    public FlowCollectorAdapter(Flow flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    /**
     * When the upstream collect suspends, COROUTINE_SUSPENDED is returned unchanged so the
     * caller's continuation is resumed later; any other result is replaced by Unit.INSTANCE.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (kind) {
            case 0: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 0);
                Object result = this.flow.collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 1);
                Object result = this.flow.collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 2);
                Object result = this.flow.collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // From this case on, the variant is kind + 2; for example, kind 5 builds variant 7. A
            // new kind added here must keep to this offset.
            case 3: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 5);
                Object result = this.flow.collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 6);
                Object result = this.flow.collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 7);
                Object result = this.flow.collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 8);
                Object result = this.flow.collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 9);
                Object result = this.flow.collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 10);
                Object result = this.flow.collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Every kind above 8, and any negative kind, ends here and uses variant 11.
            default: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 11);
                Object result = this.flow.collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
