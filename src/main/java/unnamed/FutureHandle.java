package unnamed;

/**
 * A pending future whose outcome a completer takes over (see Dispatcher.addCallback).
 */
public interface FutureHandle extends ListenableFuture {
}
