package unnamed;

/**
 * Produces a value; the call may suspend.
 */
public interface ValueProducer {

    /**
     * Takes the continuation to resume when the value is not produced right away.
     */
    Object produce(Continuation continuation);
}
