/*
 * Wraps a ScheduledExecutorService so callers can schedule one-shot delayed tasks in milliseconds.
 * The returned ScheduledFuture can cancel a task before it fires.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The scheduler of the camera's future steps (CameraX's ScheduledExecutorService): TimedMerge
 * schedules its timeout on it.
 */
public final class FutureMerger {
    public final ScheduledExecutorService scheduler;

    public FutureMerger(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    /** Runs task once after delayMillis. */
    public ScheduledFuture schedule(Runnable task, long delayMillis) {
        // A delay of zero or less runs the task as soon as the executor allows.
        return scheduler.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
