package unnamed;

/**
 * Wraps a flow. kind picks which MappingSuspendLambda variant wraps the downstream collector.
 */
public final class FlowCollectorAdapter implements a91 {
    public final int kind;
    public final n71 flow;

    public FlowCollectorAdapter(n71 flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object a(c91 flowCollector, qj0 continuation) {
        // kinds 0, 1 and 2 use the same variant number; kinds 3 through 8 use 5 through 10; any
        // other kind uses 11. Variants 3 and 4 are never chosen here.
        switch (kind) {
            case 0: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 0);
                Object result = this.flow.a(collector, continuation);
                // The suspension marker is passed up so the caller can resume later. Any other
                // result is replaced by ci4.a, so the inner flow's return value is dropped.
                return result == ok0.COROUTINE_SUSPENDED ? result : ci4.a;
            }
            case 1: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 1);
                Object result = this.flow.a(collector, continuation);
                return result == ok0.COROUTINE_SUSPENDED ? result : ci4.a;
            }
            case 2: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 2);
                Object result = this.flow.a(collector, continuation);
                return result == ok0.COROUTINE_SUSPENDED ? result : ci4.a;
            }
            case 3: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 5);
                Object result = this.flow.a(collector, continuation);
                return result == ok0.COROUTINE_SUSPENDED ? result : ci4.a;
            }
            case 4: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 6);
                Object result = this.flow.a(collector, continuation);
                return result == ok0.COROUTINE_SUSPENDED ? result : ci4.a;
            }
            case 5: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 7);
                Object result = this.flow.a(collector, continuation);
                return result == ok0.COROUTINE_SUSPENDED ? result : ci4.a;
            }
            case 6: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 8);
                Object result = this.flow.a(collector, continuation);
                return result == ok0.COROUTINE_SUSPENDED ? result : ci4.a;
            }
            case 7: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 9);
                Object result = this.flow.a(collector, continuation);
                return result == ok0.COROUTINE_SUSPENDED ? result : ci4.a;
            }
            case 8: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 10);
                Object result = this.flow.a(collector, continuation);
                return result == ok0.COROUTINE_SUSPENDED ? result : ci4.a;
            }
            default: {
                MappingSuspendLambda collector = new MappingSuspendLambda(flowCollector, 11);
                Object result = this.flow.a(collector, continuation);
                return result == ok0.COROUTINE_SUSPENDED ? result : ci4.a;
            }
        }
    }
}
