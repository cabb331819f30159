package unnamed;

/**
 * A single-method producer that emits into a FlowCollector with a Continuation.
 */
public interface ValueProducer {
    Object produce( FlowCollector flowCollector,  Continuation continuation);
}
