/*
 * Runs the wrapped Runnable when the scheduler calls run. It passes the delay and blocking flag to
 * ScheduledTask.
 */
package unnamed;

/**
 * Implementation of {@link ScheduledTask} that wraps a {@link Runnable} instance.
 */
public final class RunnableTask extends ScheduledTask {
    public final Runnable runnable;

    /**
     * The delay and blocking flag go to the superclass, which exposes them as time and blocking.
     */
    public RunnableTask(Runnable runnable, long delay, boolean isBlocking) {
        super(delay, isBlocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }

    @Override
    public final String toString() {
        // Produces text like "Task[Loader@1f2e3d, 500, Non-blocking]": the runnable's simple class
        // name, its hex identity, the time and the blocking mode.
        return "Task[" + runnable.getClass().getSimpleName() + '@' + EntityInserter.identityHex(
                runnable) + ", " + time + ", " + (blocking ? "Blocking" : "Non-blocking") + ']';
    }
}
