package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} to which listeners can be added.
 */
public interface ListenableFuture extends Future {

    /**
     * Adds a listener that is run on the given executor.
     *
     * @param listener the callback to execute
     * @param executor the executor to run the callback in
     */
    void addListener(Runnable listener, Executor executor);
}
