/*
 * Lets coroutine code dispose a ScheduledFuture; dispose cancels with false, so a task not yet
 * started won't run and one already running finishes uninterrupted.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements kotlinx.coroutines.DisposableHandle {

    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + future + "]";
    }
}
