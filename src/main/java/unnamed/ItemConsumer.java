package unnamed;

/**
 * Receives a future's outcome (see FutureCallback).
 */
public interface ItemConsumer extends FutureCallback {
}
